// Stand-in: Create's AllItems.
package com.simibubi.create;

import java.util.function.*;

import com.simibubi.create.content.equipment.extendoGrip.*;

public class AllItems {
    private static final ExtendoGripItem GRIP = new ExtendoGripItem();
    public static final Supplier<ExtendoGripItem> EXTENDO_GRIP = () -> GRIP;
}
