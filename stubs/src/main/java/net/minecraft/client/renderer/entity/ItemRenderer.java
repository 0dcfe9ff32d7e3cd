// Stand-in: Minecraft's ItemRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.resources.model.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemRenderer {
    /**
     * Ignores level, entity and seed here.
     */
    public BakedModel m_174264_(ItemStack stack, Level level, LivingEntity entity, int seed) { return new BakedModel(stack.m_41720_() instanceof BlockItem); }
}
