// Game stand-in.
package net.minecraft.world;

import net.minecraft.particles.IParticleData;

public class ServerWorld extends World {
    public int particles;

    /**
     * Only tallies count; the game sends particle packets to players.
     */
    public void func_195598_a(IParticleData particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { particles += count; }
}
