/*
 * Carries a long-range attack or entity interaction from client to server by entity id, and
 * performs it on the server after a reach check. Which optional fields are present decides the
 * action: no hand means attack, a hand alone means a plain interaction, and a hand with a point
 * means a position-specific one. encode and the buffer constructor must keep the same order: int
 * id, int hand ordinal or -1, a presence flag, then three doubles.
 */
package com.ralrinix.extend_extendo_grip;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.network.NetworkEvent;

public final class ExtendoInteractionPacket {
    private final int targetId;
    private final InteractionHand hand;
    private final Vec3 specificPoint;

    public ExtendoInteractionPacket(Entity target, InteractionHand hand, Vec3 specificPoint) {
        // Only the network id is kept, so the server resolves the entity in the sender's own
        // level.
        this.targetId = target.m_19879_();
        this.hand = hand;
        this.specificPoint = specificPoint;
    }

    private ExtendoInteractionPacket(FriendlyByteBuf buffer) {
        this.targetId = buffer.readInt();
        int handId = buffer.readInt();
        // -1 decodes to null; any other value indexes the enum's ordinals directly.
        this.hand = handId < 0 ? null : InteractionHand.values()[handId];
        this.specificPoint = buffer.readBoolean() ? new Vec3(buffer.readDouble(), buffer.readDouble(), buffer.readDouble()) : null;
    }

    public static void encode(ExtendoInteractionPacket packet, FriendlyByteBuf buffer) {
        buffer.writeInt(packet.targetId);
        buffer.writeInt(packet.hand == null ? -1 : packet.hand.ordinal());
        buffer.writeBoolean(packet.specificPoint != null);
        if (packet.specificPoint != null) {
            buffer.writeDouble(packet.specificPoint.f_82479_);
            buffer.writeDouble(packet.specificPoint.f_82480_);
            buffer.writeDouble(packet.specificPoint.f_82481_);
        }
    }

    public static ExtendoInteractionPacket decode(FriendlyByteBuf buffer) {
        return new ExtendoInteractionPacket(buffer);
    }

    public static void handle(ExtendoInteractionPacket packet, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // The work is queued onto the server thread, while the packet is marked handled straight
        // away.
        context.enqueueWork(() -> {
            ServerPlayer sender = context.getSender();
            // Senders with no grip, whether held or worn, are ignored.
            if (sender == null || !ExtendExtendoGrip.isHoldingExtendoGrip(sender)) {
                return;
            }

            Entity target = sender.m_9236_().m_6815_(packet.targetId);
            if (target == null) {
                return;
            }

            // Validate the reach on the server; targets out of sight get a shorter reach
            double distance = sender.m_21133_(ForgeMod.BLOCK_REACH.get());
            // Without line of sight the allowed reach drops by 3; for example, 25 becomes 22, so
            // the squared distance may be at most 484.
            if (!sender.m_142582_(target)) {
                distance -= 3.0D;
            }
            if (sender.m_20280_(target) > distance * distance) {
                return;
            }

            if (packet.hand == null) {
                sender.m_5706_(target);
            } else if (packet.specificPoint == null) {
                sender.m_36157_(target, packet.hand);
            } else {
                target.m_7111_(sender, packet.specificPoint, packet.hand);
            }
        });
        context.setPacketHandled(true);
    }
}
