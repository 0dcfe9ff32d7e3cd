// Stand-in: Create's AllConfigs.
package com.simibubi.create.infrastructure.config;

import java.util.function.*;

public class AllConfigs {
    public static Server server() { return new Server(); }
    public static class Server { public final Equipment equipment = new Equipment(); }
    /**
     * Fixed at 1000; Create reads its config.
     */
    public static class Equipment { public final Supplier<Integer> maxExtendoGripActions = () -> 1000; }
}
