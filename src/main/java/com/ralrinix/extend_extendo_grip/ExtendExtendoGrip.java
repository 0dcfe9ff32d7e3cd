/*
 * Gives players who wear Create's extendo grip in a Curios "hands" slot the same long reach as
 * holding one, and charges durability for that use. On each living tick a player's block reach is
 * recomputed: a curio-only wearer gets Create's own range modifier, and anyone with a grip in hand
 * or worn gets a correction modifier that pins the total at TARGET_REACH. Block breaks, placements
 * and attacks wear down the worn grip unless a backtank absorbs the cost. An attack is buffered in
 * a static field so that the knockback event after it can add strength. Long-range entity
 * interactions arrive from the client over CHANNEL, whose one message is registered in the
 * constructor.
 */
package com.ralrinix.extend_extendo_grip;

import com.simibubi.create.AllItems;
import com.simibubi.create.content.equipment.armor.BacktankUtil;
import com.simibubi.create.content.equipment.extendoGrip.ExtendoGripItem;
import com.simibubi.create.infrastructure.config.AllConfigs;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotResult;

@Mod(ExtendExtendoGrip.MOD_ID)
@Mod.EventBusSubscriber(modid = ExtendExtendoGrip.MOD_ID)
public final class ExtendExtendoGrip {
    public static final String MOD_ID = "extend_extendo_grip";
    public static final String MOD_NAME = "Create: Extend Extendo Grip";
    /**
     * Total block reach that updateReach pins for a player with a grip in hand or worn; a value
     * within 1.0E-4 of it counts as reached.
     */
    public static final double TARGET_REACH = 25.0D;

    /**
     * A fixed UUID lets updateReach find, replace and remove its own correction on later ticks
     * instead of stacking a new modifier each time.
     */
    private static final UUID REACH_CORRECTION_UUID = UUID.fromString("2fcbf1b1-27ab-4d9c-9b2f-9d18a7b1d6d7");
    private static final String REACH_CORRECTION_NAME = "Create Extend Extendo Grip reach correction";

    /**
     * Set by bufferCurioLivingAttack, then read and cleared by the next knockback event; it holds
     * one source, so only the latest buffered attack is kept.
     */
    private static DamageSource lastCurioAttackSource;

    /**
     * The protocol version is "1", but both predicates accept any version, so a peer is never
     * refused over a version mismatch.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
        new ResourceLocation(MOD_ID, "main"),
        () -> "1",
        version -> true,
        version -> true
    );

    public ExtendExtendoGrip() {
        // Message id 0; ExtendoInteractionPacket is the only message on this channel and is sent
        // client to server by sendInteraction.
        CHANNEL.registerMessage(
            0,
            ExtendoInteractionPacket.class,
            ExtendoInteractionPacket::encode,
            ExtendoInteractionPacket::decode,
            ExtendoInteractionPacket::handle
        );
    }

    public static boolean isExtendoStack(ItemStack stack) {
        return !stack.m_41619_() && stack.m_150930_(AllItems.EXTENDO_GRIP.get());
    }

    public static boolean isHoldingExtendoGripInHands(Player player) {
        return isExtendoStack(player.m_21205_()) || isExtendoStack(player.m_21206_());
    }

    /**
     * Only a grip in a curio slot whose identifier is "hands" counts, and the first match wins. A
     * grip in any other slot, or a player without a Curios inventory, gives an empty Optional.
     */
    public static Optional<SlotResult> findCurioExtendoGrip(Player player) {
        return CuriosApi.getCuriosInventory(player).resolve().flatMap(handler ->
            handler.findCurios(AllItems.EXTENDO_GRIP.get()).stream()
                .filter(result -> "hands".equals(result.slotContext().identifier()))
                .findFirst()
        );
    }

    public static boolean hasCurioExtendoGrip(Player player) {
        return findCurioExtendoGrip(player).isPresent();
    }

    /**
     * True only while a grip is worn and neither hand holds one; the bridged modifier, the
     * durability cost, the extra knockback and the client's long-range handling all depend on this
     * state.
     */
    public static boolean isCurioOnly(Player player) {
        return !isHoldingExtendoGripInHands(player) && hasCurioExtendoGrip(player);
    }

    public static boolean isHoldingExtendoGrip(Player player) {
        return isHoldingExtendoGripInHands(player) || hasCurioExtendoGrip(player);
    }

    private static AttributeInstance reachAttribute(Player player) {
        return player.m_21051_(ForgeMod.BLOCK_REACH.get());
    }

    @SubscribeEvent
    public static void updateReach(LivingEvent.LivingTickEvent event) {
        if (event.getEntity() instanceof Player player) {
            updateReach(player);
        }
    }

    /**
     * Works in two stages. The first adds Create's single-range modifier when the grip is worn
     * alone and drops it when no grip is held or worn. The second manages the correction: it is
     * removed when there is no grip, kept when the value is already on TARGET_REACH, and otherwise
     * rebuilt as TARGET_REACH minus the value without it.
     */
    private static void updateReach(Player player) {
        AttributeInstance reach = reachAttribute(player);
        // Players without the block reach attribute are left unchanged.
        if (reach == null) {
            return;
        }

        boolean holding = isHoldingExtendoGrip(player);
        boolean curioOnly = isCurioOnly(player);

        // Apply Create's own extendo grip modifier while the grip is only worn as a curio
        AttributeModifier bridgeModifier = reach.m_22111_(ExtendoGripItem.singleRangeAttributeModifier.m_22209_());
        if (curioOnly && bridgeModifier == null) {
            reach.m_22118_(ExtendoGripItem.singleRangeAttributeModifier);
        } else if (!curioOnly && bridgeModifier != null && !isHoldingExtendoGripInHands(player)) {
            reach.m_22130_(bridgeModifier);
        }

        AttributeModifier correction = reach.m_22111_(REACH_CORRECTION_UUID);
        if (!holding) {
            if (correction != null) {
                reach.m_22130_(correction);
            }
            return;
        }

        // An existing correction that already yields TARGET_REACH is kept, so the modifier is not
        // rebuilt on every tick.
        if (correction != null && Math.abs(reach.m_22135_() - TARGET_REACH) < 1.0E-4D) {
            return;
        }

        // Recompute the correction so the total reach lands exactly on TARGET_REACH
        if (correction != null) {
            reach.m_22130_(correction);
        }
        // The value is read after the old correction is removed. For example, a base of 10.0 gives
        // +15.0, while other modifiers pushing it to 30.0 give -5.0, so the correction can also
        // lower reach.
        double correctionAmount = TARGET_REACH - reach.m_22135_();
        // A difference under 1.0E-4 adds no modifier; the next tick then finds no correction and
        // recomputes.
        if (Math.abs(correctionAmount) >= 1.0E-4D) {
            reach.m_22118_(new AttributeModifier(
                REACH_CORRECTION_UUID,
                REACH_CORRECTION_NAME,
                correctionAmount,
                AttributeModifier.Operation.ADDITION
            ));
        }
    }

    @SubscribeEvent
    public static void restoreReachOnLogin(PlayerEvent.PlayerLoggedInEvent event) {
        updateReach(event.getEntity());
    }

    /**
     * At lowest priority, and without receiving cancelled events, durability is only charged for
     * breaks that no earlier handler cancelled.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void consumeDurabilityOnBlockBreak(BlockEvent.BreakEvent event) {
        damageCurioGrip(event.getPlayer());
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void consumeDurabilityOnPlace(BlockEvent.EntityPlaceEvent event) {
        // Only placements made by a player cost durability; other placing entities are ignored.
        if (event.getEntity() instanceof Player player) {
            damageCurioGrip(player);
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void bufferCurioLivingAttack(LivingAttackEvent event) {
        Entity source = event.getSource().m_7639_();
        // Only attackers that wear the grip as a curio, with none in either hand, are buffered and
        // charged durability here; not for a cancelled attack or a target in invulnerability frames.
        if (source instanceof Player player && isCurioOnly(player) && event.getEntity().f_19802_ <= 10) {
            lastCurioAttackSource = event.getSource();
            damageCurioGrip(player);
        }
    }

    @SubscribeEvent
    public static void attacksByCurioExtendoGripHaveMoreKnockback(LivingKnockBackEvent event) {
        // The buffer is cleared on every knockback event, so one buffered attack can add knockback
        // at most once.
        DamageSource source = lastCurioAttackSource;
        lastCurioAttackSource = null;
        if (source != null && source.m_7640_() instanceof Player player && isCurioOnly(player)) {
            // Adds a flat 2.0 to whatever strength earlier handlers set; for example, 0.4 becomes
            // 2.4.
            event.setStrength(event.getStrength() + 2.0F);
        }
    }

    /**
     * Returns early for a null player, when the level's f_46443_ flag is set, or for anyone who is
     * not curio-only, so a grip held in a hand is never charged here. When the backtank cannot
     * cover maxUses, the stack loses one point, and the break callback broadcasts the Curios break
     * event for the grip's slot.
     */
    private static void damageCurioGrip(Player player) {
        if (player == null || player.m_9236_().f_46443_ || !isCurioOnly(player)) {
            return;
        }
        findCurioExtendoGrip(player).ifPresent(result -> {
            ItemStack stack = result.stack();
            if (!BacktankUtil.canAbsorbDamage(player, maxUses())) {
                SlotContext slotContext = result.slotContext();
                stack.m_41622_(1, player, ignored -> CuriosApi.broadcastCurioBreakEvent(slotContext));
            }
        });
    }

    /**
     * Reads the server's configured action count on every call rather than caching it.
     */
    private static int maxUses() {
        return AllConfigs.server().equipment.maxExtendoGripActions.get();
    }

    /**
     * A null hand means an attack and a null specificPoint means a plain interaction; the server
     * handler picks the action from which fields are null.
     */
    public static void sendInteraction(Entity target, InteractionHand hand, Vec3 specificPoint) {
        CHANNEL.sendToServer(new ExtendoInteractionPacket(target, hand, specificPoint));
    }
}
