// Stand-in: Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public record DamageSource(Entity directEntity, Entity causingEntity) {
    public Entity m_7639_() { return causingEntity; }
    public Entity m_7640_() { return directEntity; }
}
