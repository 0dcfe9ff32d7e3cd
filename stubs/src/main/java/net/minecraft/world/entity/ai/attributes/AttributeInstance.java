// Stand-in: Minecraft's AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeInstance {
    private final double base;
    private final Map<UUID, AttributeModifier> modifiers = new HashMap<>();
    public AttributeInstance(Attribute attribute) { base = attribute.defaultValue; }
    public AttributeModifier m_22111_(UUID id) { return modifiers.get(id); }
    public void m_22118_(AttributeModifier modifier) { modifiers.put(modifier.m_22209_(), modifier); }
    public void m_22130_(AttributeModifier modifier) { modifiers.remove(modifier.m_22209_()); }
    /**
     * A plain sum; Minecraft applies the operations and clamps to the range.
     */
    public double m_22135_() { return base + modifiers.values().stream().mapToDouble(AttributeModifier::amount).sum(); }
}
