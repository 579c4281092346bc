// Game stand-in.
package net.minecraft.util.math;

public class AxisAlignedBB {
    /**
     * Corners are dropped; the game's box keeps its bounds.
     */
    public AxisAlignedBB(Vec3d min, Vec3d max) {}
}
