// Stand-in: Minecraft's AttributeModifier.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public record AttributeModifier(UUID id, String name, double amount, Operation operation) {
    public UUID m_22209_() { return id; }
    /**
     * Minecraft defines three operations.
     */
    public enum Operation { ADDITION }
}
