// Stand-in: Forge's ForgeHooksClient.
package net.minecraftforge.client;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.item.*;

public class ForgeHooksClient {
    /**
     * Leaves the pose stack untouched and returns the model, where Forge applies the model's
     * display transform.
     */
    public static BakedModel handleCameraTransforms(PoseStack poseStack, BakedModel model, ItemDisplayContext context, boolean leftHand) { return model; }
}
