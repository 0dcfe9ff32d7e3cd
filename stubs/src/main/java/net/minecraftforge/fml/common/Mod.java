// Stand-in: Forge's Mod annotations.
package net.minecraftforge.fml.common;

import net.minecraftforge.api.distmarker.*;

/**
 * Not kept at runtime here, unlike Forge's annotation.
 */
public @interface Mod {
    String value();

    @interface EventBusSubscriber {
        String modid();
        Dist[] value() default {};
    }
}
