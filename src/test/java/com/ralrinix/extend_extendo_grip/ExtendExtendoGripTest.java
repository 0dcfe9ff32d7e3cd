/*
 * Exercises the mod through the Forge event bus with JUnit. The static block runs HostExample's
 * scene once into EXAMPLE, which also registers the mod's handlers before any test runs, and
 * jobAsTheExampleDrivesIt matches that scene's printed lines. The other tests build new levels, a
 * server player and a grip for each test method, post events, then check reach, grip damage,
 * knockback, packet handling, entity picking and hand rendering.
 */
package com.ralrinix.extend_extendo_grip;

import static com.ralrinix.extend_extendo_grip.HostExample.*;
import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import com.simibubi.create.content.equipment.extendoGrip.*;

import java.io.*;
import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.event.level.*;
import net.minecraftforge.network.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.params.*;
import org.junit.jupiter.params.provider.*;

import top.theillusivec4.curios.api.*;

class ExtendExtendoGripTest {
    private static final ByteArrayOutputStream EXAMPLE = new ByteArrayOutputStream();
    private final Level server = new Level(false), client = new Level(true);
    private final ServerPlayer player = new ServerPlayer(server);
    private final ItemStack grip = grip();

    static { run(new PrintStream(EXAMPLE)); }

    /**
     * Each case must equal one whole printed line; anyMatch ignores order, and run prints step 4
     * before step 3.
     */
    @ParameterizedTest
    @ValueSource(strings = {
        "2 held and worn: worn-only false, holding true",
        "3 worn only, tick: reach 25.0 with Create's modifier",
        "4 held and worn, login: reach 25.0",
        "5 break: damage 1",
        "6 place: damage 2",
        "7 attack: damage 3",
        "8 knockback 2.4",
        "5 backtank, break: damage 3, air left 89.1",
        "9-11 server: knockback 2.4",
        "9-11 server: interactOn by the player with MAIN_HAND",
        "9-11 server: interactAt by the player with OFF_HAND at (0.5, 1.0, 0.25)",
        "12 hit (0.0, 1.62, 19.7), picked true",
        "13 drew [RIGHT, ExtendoGripItem, BlockItem], held past grip true, balanced true, cancelled true"})
    void jobAsTheExampleDrivesIt(String line) {
        // Entity ids come from a static counter, so they depend on how many entities were built
        // first; mapping "by 7" and the like to "by the player" keeps the cases stable.
        assertTrue(EXAMPLE.toString().replaceAll("by \\d+", "by the player").lines().anyMatch(line::equals));
    }

    private String tick() {
        post(new LivingEvent.LivingTickEvent(player));
        return reach(player);
    }

    @Test
    void reachRules() {
        wear(player, "ring", grip);
        assertFalse(ExtendExtendoGrip.hasCurioExtendoGrip(player));
        wear(player, "hands", grip);
        tick();
        wear(player, "hands", ItemStack.f_41583_);
        assertEquals("4.5", tick());
        // With a +30 boost and a held grip the expected reach is 25.0, which is below the plain
        // sum 4.5 + 30 = 34.5.
        player.m_21051_(ForgeMod.BLOCK_REACH.get()).m_22118_(new AttributeModifier(UUID.randomUUID(), "boost", 30, AttributeModifier.Operation.ADDITION));
        hold(player, grip);
        assertEquals("25.0", tick());
    }

    @Test
    void durabilityRules() {
        LocalPlayer onClient = new LocalPlayer(client);
        ItemStack clientGrip = wear(onClient, "hands", grip()), held = hold(player, grip());
        wear(player, "hands", grip);
        post(new BlockEvent.BreakEvent(onClient));
        post(new BlockEvent.BreakEvent(player));
        assertEquals(0, clientGrip.damage + grip.damage + held.damage);
        hold(player, ItemStack.f_41583_);
        // 1560 is one below ExtendoGripItem's max damage of 1561; one more break must reach that,
        // make m_41619_ true and list the hands slot in CuriosApi.BROKEN.
        grip.damage = 1560;
        post(new BlockEvent.BreakEvent(player));
        assertTrue(grip.m_41619_() && CuriosApi.BROKEN.contains(new SlotContext("hands", player, 0)));

        wear(player, "hands", held);
        LivingEntity framed = mob(server, 0, 2);
        // An f_19802_ of 20 exceeds the limit of 10 in Player.m_5706_, so the swing adds no
        // knockback; the event posted next must keep 0.4 and leave the worn grip undamaged.
        framed.f_19802_ = 20;
        player.m_5706_(framed);
        LivingKnockBackEvent knockBack = new LivingKnockBackEvent(player, 0.4F);
        post(knockBack);
        assertEquals("0.4 0", knockBack.getStrength() + " " + held.damage);
    }

    @Test
    void packetRules() {
        // Eye-to-eye lines at y 1.62 from the player at the origin to mobs at z 23 or 26 cross
        // this wall; the line to z -23 does not.
        server.solids.add(new AABB(-1, 0, 10, 1, 3, 11));
        // Only the last target, 23 away with a clear line and sent by the worn-grip player, should
        // get interactOn; the first is sent by a gripless player, and the second lives
        // client-side.
        List<LivingEntity> targets = List.of(mob(server, 0, 2), mob(client, 0, 2), mob(server, 0, 26), mob(server, 0, 23), mob(server, 0, -23));
        for (LivingEntity target : targets) {
            NetworkEvent.Context context = new NetworkEvent.Context(target == targets.get(0) ? new ServerPlayer(server) : worn(player));
            ExtendoInteractionPacket.handle(new ExtendoInteractionPacket(target, MAIN_HAND, null), () -> context);
            assertTrue(context.getPacketHandled());
        }
        assertEquals(Arrays.asList(null, null, null, null, "interactOn by " + player.id + " with MAIN_HAND"), targets.stream().map(target -> target.received).toList());

        LocalPlayer local = worn(new LocalPlayer(client));
        ExtendExtendoGrip.CHANNEL.serverPlayer = player;
        LivingEntity near = mob(server, 0, 5);
        // near is a server-level mob 5 away, handed straight to client events; neither knockback
        // nor interaction is expected on it.
        post(new AttackEntityEvent(local, near));
        post(new PlayerInteractEvent.EntityInteract(local, MAIN_HAND, near));
        assertEquals("0.0 null", near.knockback + " " + near.received);
    }

    private static Entity pick() {
        post(new InputEvent.InteractionKeyMappingTriggered());
        return Minecraft.m_91087_().f_91077_ instanceof EntityHitResult hit ? hit.m_82443_() : null;
    }

    @Test
    void pickRules() {
        LocalPlayer local = worn(new LocalPlayer(client));
        Minecraft minecraft = Minecraft.m_91087_();
        HitResult miss = minecraft.f_91077_;
        // The mob at x 1 has a box from x 0.7 to 1.3, off the look ray at x 0; it and the
        // spectator must both be skipped.
        mob(client, 0, 10).spectator = true;
        mob(client, 1, 10);
        LivingEntity far = mob(client, 0, 25);
        assertNull(pick());
        local.creative = true;
        assertSame(far, pick());
        minecraft.f_91077_ = new BlockHitResult(miss.m_82450_(), false);
        assertNull(pick());

        // A plain Entity 5 away is expected to be picked once the result is a miss again, while
        // f_91076_ still holds far.
        Entity plain = new Entity(client);
        plain.pos = new Vec3(0, 0, 5);
        minecraft.f_91077_ = miss;
        assertSame(plain, pick());
        assertSame(far, minecraft.f_91076_);
    }

    @Test
    void renderRules() {
        LocalPlayer local = worn(new LocalPlayer(client));
        local.mainArm = HumanoidArm.LEFT;
        assertEquals(HumanoidArm.LEFT, render(MAIN_HAND, ItemStack.f_41583_, 0.5F).getMultiBufferSource().drawn.get(0));
        assertEquals(0.95F, ExtendoGripRenderHandler.mainHandAnimation);
        for (RenderHandEvent event : List.of(render(OFF_HAND, ItemStack.f_41583_, 0.0F), render(MAIN_HAND, hold(local, grip), 0.0F))) {
            assertTrue(event.getMultiBufferSource().drawn.isEmpty() && !event.isCanceled());
        }
    }
}
