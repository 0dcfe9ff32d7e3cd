/*
 * Drives the mod through one scripted session, printing a numbered line per step, either to
 * standard output from main or to the test class's buffer. The static block builds the mod and
 * subscribes its two classes before any helper runs. The helpers post events, equip curios slots,
 * place mobs and read reach, and the tests reuse them. Each step in run leans on state the earlier
 * steps left: the worn grip's damage, the backtank air and the shared Minecraft object.
 */
package com.ralrinix.extend_extendo_grip;

import static net.minecraft.world.InteractionHand.*;

import com.mojang.blaze3d.vertex.*;
import com.simibubi.create.*;
import com.simibubi.create.content.equipment.armor.*;
import com.simibubi.create.content.equipment.extendoGrip.*;

import java.io.*;

import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.event.level.*;
import net.minecraftforge.eventbus.api.*;

import top.theillusivec4.curios.api.*;

// Plays the host, a line a job; the tests share its scenes.
public final class HostExample {
    static {
        new ExtendExtendoGrip();
        // Giving Forge's bus a Class subscribes its static handler methods.
        MinecraftForge.EVENT_BUS.register(ExtendExtendoGrip.class);
        MinecraftForge.EVENT_BUS.register(ExtendExtendoGripClient.class);
    }

    static void post(Event event) { MinecraftForge.EVENT_BUS.post(event); }
    /**
     * A new stack per call, so each grip keeps its own damage.
     */
    static ItemStack grip() { return new ItemStack(AllItems.EXTENDO_GRIP.get()); }

    static ItemStack hold(Player player, ItemStack stack) { player.setItemInHand(MAIN_HAND, stack); return stack; }

    static ItemStack wear(Player player, String slot, ItemStack stack) {
        CuriosApi.getCuriosInventory(player).resolve().orElseThrow().setEquippedCurio(slot, 0, stack);
        return stack;
    }

    // Wears a grip and ticks; on the client, is the local player aiming at nothing.
    static <P extends Player> P worn(P player) {
        wear(player, "hands", grip());
        post(new LivingEvent.LivingTickEvent(player));
        if (player instanceof LocalPlayer local) {
            Minecraft minecraft = Minecraft.m_91087_();
            // These overwrite the one shared Minecraft object, so the last local player passed
            // here is the one that later client events and picks use.
            minecraft.f_91074_ = local;
            minecraft.f_91073_ = local.m_9236_();
            minecraft.f_91077_ = new BlockHitResult(local.pos, true);
        }
        return player;
    }

    static LivingEntity mob(Level level, double x, double z) {
        // The Entity constructor adds the mob to level.entities, where picks and id lookups find
        // it.
        LivingEntity mob = new LivingEntity(level);
        mob.pos = new Vec3(x, 0, z);
        return mob;
    }

    static String reach(Player player) {
        // The suffix appears only while a modifier with Create's id sits on block reach.
        return player.m_21133_(ForgeMod.BLOCK_REACH.get())
            + (player.m_21051_(ForgeMod.BLOCK_REACH.get()).m_22111_(ExtendoGripItem.singleRangeAttributeModifier.m_22209_()) == null ? "" : " with Create's modifier");
    }

    static RenderHandEvent render(InteractionHand hand, ItemStack held, float swingProgress) {
        RenderHandEvent event = new RenderHandEvent(hand, held, swingProgress, 0.0F, new PoseStack(), new MultiBufferSource());
        post(event);
        return event;
    }

    public static void main(String[] args) { run(System.out); }

    static void run(PrintStream out) {
        Level server = new Level(false), client = new Level(true);
        ServerPlayer player = new ServerPlayer(server);
        ItemStack grip = wear(player, "hands", grip());
        hold(player, grip());
        out.println("1 loaded " + ExtendExtendoGrip.MOD_NAME);
        out.println("2 held and worn: worn-only " + ExtendExtendoGrip.isCurioOnly(player) + ", holding " + ExtendExtendoGrip.isHoldingExtendoGrip(player));
        post(new PlayerEvent.PlayerLoggedInEvent(player));
        out.println("4 held and worn, login: reach " + reach(player));
        hold(player, ItemStack.f_41583_);
        post(new LivingEvent.LivingTickEvent(player));
        out.println("3 worn only, tick: reach " + reach(player));

        post(new BlockEvent.BreakEvent(player));
        out.println("5 break: damage " + grip.damage);
        post(new BlockEvent.EntityPlaceEvent(player));
        out.println("6 place: damage " + grip.damage);
        LivingEntity mob = mob(server, 0, 2);
        player.m_5706_(mob);
        out.println("7 attack: damage " + grip.damage);
        out.println("8 knockback " + mob.knockback);
        // The expected damage stays at 3 and the air falls to 89.1; BacktankUtil takes 900 /
        // usesPerTank, which gives 0.9 for usesPerTank 1000, the config's maxExtendoGripActions.
        BacktankUtil.AIR.put(player, 90.0F);
        post(new BlockEvent.BreakEvent(player));
        out.println("5 backtank, break: damage " + grip.damage + ", air left " + BacktankUtil.AIR.get(player));

        LocalPlayer local = worn(new LocalPlayer(client));
        ExtendExtendoGrip.CHANNEL.serverPlayer = player;
        // seen is the client copy of target and shares its id; the events name seen, yet the
        // printed effects are read from target.
        LivingEntity target = mob(server, 10, 0), seen = mob(client, 10, 0);
        seen.id = target.id;
        post(new AttackEntityEvent(local, seen));
        out.println("9-11 server: knockback " + target.knockback);
        post(new PlayerInteractEvent.EntityInteract(local, MAIN_HAND, seen));
        out.println("9-11 server: " + target.received);
        post(new PlayerInteractEvent.EntityInteractSpecific(local, OFF_HAND, seen, new Vec3(0.5, 1, 0.25)));
        out.println("9-11 server: " + target.received);

        // The local player's eyes sit at (0, 1.62, 0) looking along z, and far's box starts at z
        // 20 - 0.3, so the ray meets it at (0.0, 1.62, 19.7).
        LivingEntity far = mob(client, 0, 20);
        post(new InputEvent.InteractionKeyMappingTriggered());
        out.println("12 hit " + Minecraft.m_91087_().f_91077_.m_82450_() + ", picked " + (Minecraft.m_91087_().f_91076_ == far));

        RenderHandEvent event = render(MAIN_HAND, hold(local, new ItemStack(new BlockItem())), 0.0F);
        MultiBufferSource buffer = event.getMultiBufferSource();
        // m32 is the matrix's z translation, so the block must sit below the grip in z; clear is
        // true once every pushed pose has been popped.
        out.println("13 drew " + buffer.drawn.stream().map(drawn -> drawn instanceof ItemStack stack ? stack.m_41720_().getClass().getSimpleName() : drawn).toList()
            + ", held past grip " + (buffer.poses.get(2).m32() < buffer.poses.get(1).m32()) + ", balanced " + event.getPoseStack().clear()
            + ", cancelled " + event.isCanceled());
    }
}
