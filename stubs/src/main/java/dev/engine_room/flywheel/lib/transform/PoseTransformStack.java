// Stand-in: Flywheel's PoseTransformStack.
package dev.engine_room.flywheel.lib.transform;

import com.mojang.blaze3d.vertex.*;

public class PoseTransformStack implements TransformStack {
    private final PoseStack stack;
    public PoseTransformStack(PoseStack stack) { this.stack = stack; }
    /**
     * Turns only the matrix; Flywheel also turns the normals.
     */
    public PoseTransformStack rotateXDegrees(float degrees) { stack.last().rotateX((float) Math.toRadians(degrees)); return this; }
    public PoseTransformStack rotateYDegrees(float degrees) { stack.last().rotateY((float) Math.toRadians(degrees)); return this; }
    public PoseTransformStack rotateZDegrees(float degrees) { stack.last().rotateZ((float) Math.toRadians(degrees)); return this; }
}
