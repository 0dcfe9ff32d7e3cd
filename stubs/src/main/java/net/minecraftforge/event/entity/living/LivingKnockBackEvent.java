// Stand-in: Forge's LivingKnockBackEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.*;

public class LivingKnockBackEvent extends LivingEvent {
    private float strength;
    /**
     * No ratios or original strength, unlike Forge.
     */
    public LivingKnockBackEvent(LivingEntity entity, float strength) { super(entity); this.strength = strength; }
    public float getStrength() { return strength; }
    public void setStrength(float strength) { this.strength = strength; }
}
