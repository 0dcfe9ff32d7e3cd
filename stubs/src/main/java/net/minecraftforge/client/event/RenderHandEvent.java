// Stand-in: Forge's RenderHandEvent.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraftforge.eventbus.api.*;

public class RenderHandEvent extends Event {
    private final InteractionHand hand;
    private final ItemStack stack;
    private final float swingProgress, equipProgress;
    private final PoseStack poseStack;
    private final MultiBufferSource buffer;

    public RenderHandEvent(InteractionHand hand, ItemStack stack, float swingProgress, float equipProgress, PoseStack poseStack, MultiBufferSource buffer) {
        this.hand = hand; this.stack = stack; this.swingProgress = swingProgress; this.equipProgress = equipProgress;
        this.poseStack = poseStack; this.buffer = buffer;
    }

    public InteractionHand getHand() { return hand; }
    public ItemStack getItemStack() { return stack; }
    public float getSwingProgress() { return swingProgress; }
    public float getEquipProgress() { return equipProgress; }
    public PoseStack getPoseStack() { return poseStack; }
    public MultiBufferSource getMultiBufferSource() { return buffer; }
    /**
     * Returns one fixed constant, where Forge returns the packed light that the renderer passed
     * with the event.
     */
    public int getPackedLight() { return 0xF000F0; }
}
