/*
 * Client-side handlers that make a grip worn only as a curio behave like one in hand. The
 * main-hand render pass is replaced so the arm, the worn grip and the held item pushed out at the
 * grip's tip are drawn, reusing Create's ExtendoGripRenderHandler animation fields. When an
 * interaction key fires, an entity ray-cast out to the full block reach replaces a missed hit
 * result. The attack and interaction events that follow for targets 6 or more blocks away are then
 * forwarded to the server as ExtendoInteractionPacket messages, where they are checked and
 * performed.
 */
package com.ralrinix.extend_extendo_grip;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.content.equipment.extendoGrip.ExtendoGripRenderHandler;

import dev.engine_room.flywheel.lib.transform.PoseTransformStack;
import dev.engine_room.flywheel.lib.transform.TransformStack;

import net.createmod.catnip.animation.AnimationTickHolder;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.SlotResult;

@Mod.EventBusSubscriber(modid = ExtendExtendoGrip.MOD_ID, value = Dist.CLIENT)
public final class ExtendExtendoGripClient {
    private ExtendExtendoGripClient() {
    }

    @SubscribeEvent
    public static void renderCurioExtendoGripInFirstPerson(RenderHandEvent event) {
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        // Only the main-hand pass is replaced, and only while no grip is in either hand; in every
        // other case the render is left to run as normal.
        if (minecraft.f_91073_ == null || player == null || event.getHand() != InteractionHand.MAIN_HAND || !ExtendExtendoGrip.isCurioOnly(player)) {
            return;
        }

        ItemStack curioStack = ExtendExtendoGrip.findCurioExtendoGrip(player)
            .map(SlotResult::stack)
            .orElse(ItemStack.f_41583_);
        // If the slot lookup fails, the fallback empty stack ends the handler before the event is
        // cancelled, so the normal hand still renders.
        if (curioStack.m_41619_()) {
            return;
        }

        ItemStack heldItem = event.getItemStack();
        // flip mirrors each x offset and each y and z rotation for a left-handed player; for
        // example, flip * 0.54F becomes -0.54.
        boolean rightHand = player.m_5737_() == HumanoidArm.RIGHT;
        float flip = rightHand ? 1.0F : -1.0F;
        float swingProgress = event.getSwingProgress();
        // This writes a static field of Create's ExtendoGripRenderHandler, so it shares state with
        // Create's own grip animation. For example, with swingProgress 0.2 and the animation at
        // 0.5, 0.8 > 0.5, so the animation is reset to 0.95.
        if (1.0F - swingProgress > ExtendoGripRenderHandler.mainHandAnimation && swingProgress > 0.0F) {
            ExtendoGripRenderHandler.mainHandAnimation = 0.95F;
        }

        // Interpolates between the previous and current animation values by the partial tick, so
        // the motion is smooth between game ticks.
        float animation = Mth.m_14179_(
            AnimationTickHolder.getPartialTicks(),
            ExtendoGripRenderHandler.lastMainHandAnimation,
            ExtendoGripRenderHandler.mainHandAnimation
        );
        // Cubing eases the motion. 0.5 becomes 0.125, while 0.95 becomes about 0.857, which pushes
        // the held item about 1.93 forward, further down.
        animation = animation * animation * animation;

        PoseStack poseStack = event.getPoseStack();
        PoseTransformStack stack = TransformStack.of(poseStack);
        RenderSystem.setShaderTexture(0, player.m_108560_());

        boolean blockItem = heldItem.m_41720_() instanceof BlockItem;
        // Block items ignore equip progress. Other items drop by equipProgress / 4 * 0.6, so a
        // progress of 1.0 lowers them by 0.15.
        float equipProgress = blockItem ? 0.0F : event.getEquipProgress() / 4.0F;
        // This push and the one before the items are drawn are matched by the two pops at the end.
        // The arm block has its own push and pop, and the stack must stay balanced.
        poseStack.m_85836_();
        poseStack.m_252880_(flip * 0.54F, -0.4F + equipProgress * -0.6F, -0.41999996F);

        // Render the bare arm, then the worn grip with the held item at its tip
        PlayerRenderer playerRenderer = (PlayerRenderer) minecraft.m_91290_().m_114382_(player);
        poseStack.m_85836_();
        stack.rotateYDegrees(flip * 75.0F);
        poseStack.m_252880_(flip * -1.0F, 3.6F, 3.5F);
        stack.rotateZDegrees(flip * 120.0F).rotateXDegrees(200.0F).rotateYDegrees(flip * -135.0F);
        poseStack.m_252880_(flip * 5.6F, 0.0F, 0.0F);
        stack.rotateYDegrees(flip * 40.0F);
        poseStack.m_252880_(flip * 0.05F, -0.3F, -0.3F);
        // The arm method is chosen by the main arm, so the arm that is drawn matches the mirrored
        // transforms.
        if (rightHand) {
            playerRenderer.m_117770_(poseStack, event.getMultiBufferSource(), event.getPackedLight(), player);
        } else {
            playerRenderer.m_117813_(poseStack, event.getMultiBufferSource(), event.getPackedLight(), player);
        }
        poseStack.m_85849_();

        poseStack.m_85836_();
        poseStack.m_252880_(flip * -0.1F, 0.0F, -0.3F);
        ItemInHandRenderer firstPersonRenderer = minecraft.m_91290_().m_234586_();
        ItemDisplayContext transform = rightHand ? ItemDisplayContext.FIRST_PERSON_RIGHT_HAND : ItemDisplayContext.FIRST_PERSON_LEFT_HAND;
        firstPersonRenderer.m_269530_(
            player,
            curioStack,
            transform,
            !rightHand,
            poseStack,
            event.getMultiBufferSource(),
            event.getPackedLight()
        );
        // Applies the grip model's display transform for this context to the pose stack; the
        // offsets and held item that follow inherit it.
        ForgeHooksClient.handleCameraTransforms(
            poseStack,
            minecraft.m_91291_().m_174264_(curioStack, null, null, 0),
            transform,
            !rightHand
        );
        poseStack.m_252880_(flip * -0.05F, 0.15F, -1.2F);
        poseStack.m_252880_(0.0F, 0.0F, -animation * 2.25F);
        // Block items whose model's m_7539_ returns true get a 45 degree turn, a small offset and
        // a 1.25 scale.
        if (blockItem && minecraft.m_91291_().m_174264_(heldItem, null, null, 0).m_7539_()) {
            stack.rotateYDegrees(flip * 45.0F);
            poseStack.m_252880_(flip * 0.15F, -0.15F, -0.05F);
            poseStack.m_85841_(1.25F, 1.25F, 1.25F);
        }
        firstPersonRenderer.m_269530_(
            player,
            heldItem,
            transform,
            !rightHand,
            poseStack,
            event.getMultiBufferSource(),
            event.getPackedLight()
        );
        poseStack.m_85849_();
        poseStack.m_85849_();
        // Cancelling stops the normal main-hand render, which would otherwise draw the held item a
        // second time.
        event.setCanceled(true);
    }

    @SubscribeEvent
    public static void dontMissEntitiesWhenYouHaveHighReachDistance(InputEvent.InteractionKeyMappingTriggered event) {
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        if (minecraft.f_91073_ == null || player == null || !ExtendExtendoGrip.isCurioOnly(player)) {
            return;
        }
        // A block hit is never replaced, and later only a null or MISS result is overwritten, so
        // an entity already under the crosshair is kept.
        if (minecraft.f_91077_ instanceof BlockHitResult blockHit && blockHit.m_6662_() != HitResult.Type.MISS) {
            return;
        }

        // Uses the full block reach, 25 when updateReach's correction is active, cut by 0.5 when
        // m_7500_ is false; 25 then becomes 24.5.
        double distance = player.m_21133_(ForgeMod.BLOCK_REACH.get());
        if (!player.m_7500_()) {
            distance -= 0.5D;
        }

        Vec3 start = player.m_20299_(minecraft.m_91296_());
        Vec3 view = player.m_20252_(1.0F);
        Vec3 end = start.m_82549_(view.m_82490_(distance));
        // The search box is the player's box stretched along the look vector by the reach and
        // grown by 1 on each side, so entities near the ray are candidates.
        AABB bounds = player.m_20191_().m_82369_(view.m_82490_(distance)).m_82400_(1.0D);
        EntityHitResult entityHit = ProjectileUtil.m_37287_(
            player,
            start,
            end,
            bounds,
            entity -> !entity.m_5833_() && entity.m_6087_(),
            distance * distance
        );
        if (entityHit == null) {
            return;
        }

        Entity entity = entityHit.m_82443_();
        // This is a squared distance, compared with the reach squared; a reach of 24.5 allows up
        // to 600.25.
        double hitDistance = start.m_82557_(entityHit.m_82450_());
        if (hitDistance < distance * distance && (minecraft.f_91077_ == null || minecraft.f_91077_.m_6662_() == HitResult.Type.MISS)) {
            // Replacing f_91077_ makes the triggered key act on this entity; f_91076_ is only set
            // for living entities and item frames.
            minecraft.f_91077_ = entityHit;
            if (entity instanceof LivingEntity || entity instanceof ItemFrame) {
                minecraft.f_91076_ = entity;
            }
        }
    }

    @SubscribeEvent
    public static void notifyServerOfLongRangeAttacks(AttackEntityEvent event) {
        Entity entity = event.getEntity();
        Entity target = event.getTarget();
        // No hand is sent, which the server handler treats as an attack.
        if (isUncaughtClientInteraction(entity, target) && entity instanceof LocalPlayer player && ExtendExtendoGrip.isCurioOnly(player)) {
            ExtendExtendoGrip.sendInteraction(target, null, null);
        }
    }

    @SubscribeEvent
    public static void notifyServerOfLongRangeInteractions(PlayerInteractEvent.EntityInteract event) {
        Entity entity = event.getEntity();
        Entity target = event.getTarget();
        if (isUncaughtClientInteraction(entity, target) && entity instanceof LocalPlayer player && ExtendExtendoGrip.isCurioOnly(player)) {
            // A hand without a point selects the plain entity interaction on the server.
            ExtendExtendoGrip.sendInteraction(target, event.getHand(), null);
        }
    }

    @SubscribeEvent
    public static void notifyServerOfLongRangeSpecificInteractions(PlayerInteractEvent.EntityInteractSpecific event) {
        Entity entity = event.getEntity();
        Entity target = event.getTarget();
        if (isUncaughtClientInteraction(entity, target) && entity instanceof LocalPlayer player && ExtendExtendoGrip.isCurioOnly(player)) {
            // The local hit position is sent too, so the server runs the position-specific
            // interaction.
            ExtendExtendoGrip.sendInteraction(target, event.getHand(), event.getLocalPos());
        }
    }

    // Client-side interactions with targets 6 or more blocks away
    private static boolean isUncaughtClientInteraction(Entity entity, Entity target) {
        // Squared distance 36 is 6 blocks. The check also requires the client-side level flag and
        // a LocalPlayer, which callers test again in order to bind the variable.
        return !(entity.m_20280_(target) < 36.0D) && entity.m_9236_().f_46443_ && entity instanceof LocalPlayer;
    }
}
