// Stand-in: Minecraft's MultiBufferSource.
package net.minecraft.client.renderer;

import java.util.*;

import com.mojang.blaze3d.vertex.*;
import org.joml.*;

/**
 * A recorder; Minecraft's is an interface.
 */
public class MultiBufferSource {
    public final List<Object> drawn = new ArrayList<>();
    public final List<Matrix4f> poses = new ArrayList<>();

    public void draw(Object what, PoseStack poseStack) { drawn.add(what); poses.add(new Matrix4f(poseStack.last())); }
}
