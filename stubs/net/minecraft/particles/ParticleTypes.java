// Game stand-in.
package net.minecraft.particles;

public class ParticleTypes {
    public static final IParticleData field_197627_t = new IParticleData() {}, field_197616_i = new IParticleData() {};
}
