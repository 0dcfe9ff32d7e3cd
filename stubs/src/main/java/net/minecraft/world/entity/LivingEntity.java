// Stand-in: Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class LivingEntity extends Entity {
    protected final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    public float knockback;
    public LivingEntity(Level level) { super(level); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public ItemStack m_21205_() { return hands[0]; }
    public ItemStack m_21206_() { return hands[1]; }
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }
    public double m_21133_(Attribute attribute) { return m_21051_(attribute).m_22135_(); }

    /**
     * Only level.solids block this line; Minecraft clips against blocks.
     */
    public boolean m_142582_(Entity target) { return level.solids.stream().noneMatch(box -> box.clip(m_20299_(1.0F), target.m_20299_(1.0F)).isPresent()); }
}
