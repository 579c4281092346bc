// Game stand-in.
package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public Vec3d pos;

    public Vec3d func_174791_d() { return pos; }
    public Vec3d func_213303_ch() { return pos; }
    public boolean func_70097_a(DamageSource source, float amount) { return false; }
    /**
     * Fixed for every entity, unlike the game's per-entity value.
     */
    public String func_195047_I_() { return "entity"; }
}
