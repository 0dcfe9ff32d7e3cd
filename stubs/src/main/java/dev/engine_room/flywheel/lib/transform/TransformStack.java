// Stand-in: Flywheel's TransformStack.
package dev.engine_room.flywheel.lib.transform;

import com.mojang.blaze3d.vertex.*;

public interface TransformStack { static PoseTransformStack of(PoseStack stack) { return new PoseTransformStack(stack); } }
