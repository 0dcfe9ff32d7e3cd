// Stand-in: Minecraft's BlockHitResult.
package net.minecraft.world.phys;

public class BlockHitResult extends HitResult {
    /**
     * Carries no BlockPos.
     */
    public BlockHitResult(Vec3 location, boolean miss) { super(location, miss ? Type.MISS : Type.BLOCK); }
}
