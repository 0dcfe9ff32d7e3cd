// Stand-in: Create's ExtendoGripItem.
package com.simibubi.create.content.equipment.extendoGrip;

import java.util.*;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;

public class ExtendoGripItem extends Item {
    public static final AttributeModifier singleRangeAttributeModifier = new AttributeModifier(
        UUID.fromString("e505f95e-30e7-417d-8410-93156c908aea"), "Range modifier", 3.0D, AttributeModifier.Operation.ADDITION);
    /**
     * Unlike Create's, this constructor takes no Item.Properties argument.
     */
    public ExtendoGripItem() { super(1561); }
}
