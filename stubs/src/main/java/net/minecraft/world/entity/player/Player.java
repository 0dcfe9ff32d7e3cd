// Stand-in: Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;

public class Player extends LivingEntity {
    public HumanoidArm mainArm = HumanoidArm.RIGHT;
    public boolean creative;

    /**
     * Block reach only; Minecraft players have many attributes.
     */
    public Player(Level level) { super(level); attributes.put(ForgeMod.BLOCK_REACH.get(), new AttributeInstance(ForgeMod.BLOCK_REACH.get())); }

    public HumanoidArm m_5737_() { return mainArm; }
    public boolean m_7500_() { return creative; }

    /**
     * Adds knockback but deals no damage, unlike Minecraft.
     */
    public void m_5706_(Entity target) {
        if (target instanceof LivingEntity living && !MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(living, new DamageSource(this, this))) && living.f_19802_ <= 10) {
            LivingKnockBackEvent knockBack = new LivingKnockBackEvent(living, 0.4F);
            MinecraftForge.EVENT_BUS.post(knockBack);
            living.knockback += knockBack.getStrength();
        }
    }

    public void m_36157_(Entity target, InteractionHand hand) { target.received = "interactOn by " + id + " with " + hand; }
}
