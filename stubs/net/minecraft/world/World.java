// Game stand-in: a box holds all the other entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;

public class World {
    public boolean field_72995_K = !(this instanceof ServerWorld);
    public final List<Entity> entities = new ArrayList<>();
    public byte state;

    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
        List<Entity> others = new ArrayList<>(entities);
        others.remove(except);
        return others;
    }

    public <T extends Entity> T spawn(T entity, double x, double z) { entity.field_70170_p = this; entity.pos = new Vec3d(x, 0, z); entities.add(entity); return entity; }
    /**
     * Stores the last state byte only; the game's server world sends it to clients.
     */
    public void func_72960_a(Entity entity, byte state) { this.state = state; }
}
