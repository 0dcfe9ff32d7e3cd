// Stand-in: Forge's ForgeMod.
package net.minecraftforge.common;

import java.util.function.*;

import net.minecraft.world.entity.ai.attributes.*;

public class ForgeMod {
    private static final Attribute REACH = new Attribute(4.5D);
    /**
     * A plain supplier of one fixed attribute, not a Forge registry object.
     */
    public static final Supplier<Attribute> BLOCK_REACH = () -> REACH;
}
