// Stand-in: Minecraft's PlayerRenderer.
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;

public class PlayerRenderer {
    /**
     * Records which arm, where Minecraft renders it.
     */
    public void m_117770_(PoseStack poseStack, MultiBufferSource buffer, int light, AbstractClientPlayer player) { buffer.draw(HumanoidArm.RIGHT, poseStack); }
    public void m_117813_(PoseStack poseStack, MultiBufferSource buffer, int light, AbstractClientPlayer player) { buffer.draw(HumanoidArm.LEFT, poseStack); }
}
