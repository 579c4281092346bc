/*
 * Holds the effects a totem enchantment triggers when the totem saves its holder, each one an
 * IEnchantmentEffect lambda that takes the enchantment level and the holder. The two area effects
 * collect living entities within RANGE blocks of the holder, act on each, and then call
 * spreadParticles. That helper only spawns particles through a ServerWorld and scatters them over
 * a disk of radius RANGE.
 */
package gartabex.bettertotem;

import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.ServerWorld;
import net.minecraft.world.World;

import org.apache.logging.log4j.LogManager;

public class EffectImpl {
    public static final double RANGE = 6d;

    private static void spreadParticles(World world, Vec3d center, IParticleData particle) {
        if(!world.field_72995_K) {
            ServerWorld serverWorld = (ServerWorld) world;
            LogManager.getLogger().info("spawning particles");
            // random points in a disk of radius RANGE around the center
            double area = RANGE * RANGE * Math.PI;
            // The loop runs once per unit of disk area, rounded up: 36π is about 113.1, so there
            // are 114 iterations.
            for (int i = 0; i < area; i++) {
                // The radius is uniform rather than square-rooted, so particles are denser near
                // the centre than at the rim.
                double r = Math.random() * RANGE;
                double phi = Math.random() * 2d * Math.PI;
                // Points lie half a block above the centre's height.
                Vec3d pos = new Vec3d(Math.cos(phi) * r, 0.5d, Math.sin(phi) * r).func_178787_e(center);
                serverWorld.func_195598_a(particle, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, 3, 1, 1, 1, 0);
            }
        }
    }

    public static final IEnchantmentEffect knockBackEffect = (level, holder) -> {
        Vec3d holderPos = holder.func_174791_d(); // caching - we'll need it a lot
        // The box is a cube of half-width RANGE; the filter below cuts it down to a sphere,
        // keeping only strict distances under RANGE.
        AxisAlignedBB bb = new AxisAlignedBB(holderPos.func_178786_a(RANGE, RANGE, RANGE), holderPos.func_72441_c(RANGE, RANGE, RANGE));
        holder.field_70170_p.func_72839_b(holder, bb).stream()
                .filter(entity -> entity.func_213303_ch().func_72438_d(holderPos) < RANGE && entity instanceof LivingEntity)
                .forEach(entity -> {
                    // The vector points from the target toward the holder; its x and z go to the
                    // call along with the level.
                    Vec3d targetVec = holderPos.func_178788_d(entity.func_213303_ch());
                    ((LivingEntity)entity).func_70653_a(holder, level, targetVec.field_72450_a, targetVec.field_72449_c);
                });
        spreadParticles(holder.field_70170_p, holderPos, ParticleTypes.field_197627_t);
    };
    public static final IEnchantmentEffect efficiencyEffect = (level, holder) -> {
        // The duration grows 10% per level: level 2 gives 900*12/10 = 1080 ticks, with amplifier
        // level+1.
        holder.func_195064_c(new EffectInstance(Effects.field_76428_l, (int)(900f * (10+level)/(10f)), level+1));
    };
    public static final IEnchantmentEffect flameEffect = (level, holder) -> {
        // Duration and amplifier are fixed, so the level has no effect here.
        holder.func_195064_c(new EffectInstance(Effects.field_76426_n, 1350, 1));
    };
    public static final IEnchantmentEffect protectionEffect = (level, holder) -> {
        // The duration grows 25% per level: level 2 gives 900*6/4 = 1350 ticks, with amplifier
        // level+1.
        holder.func_195064_c(new EffectInstance(Effects.field_76444_x, (int)(900f * (4+level)/(4f)), level+1));
    };
    public static final IEnchantmentEffect thornsEffect = (level, holder) -> {
        Vec3d holderPos = holder.func_174791_d(); // caching - we'll need it a lot
        AxisAlignedBB bb = new AxisAlignedBB(holderPos.func_178786_a(RANGE, RANGE, RANGE), holderPos.func_72441_c(RANGE, RANGE, RANGE));
        holder.field_70170_p.func_72839_b(holder, bb).stream()
                .filter(entity -> entity.func_213303_ch().func_72438_d(holderPos) < RANGE && entity instanceof LivingEntity)
                .forEach(entity -> {
                    // Each target takes 7 damage per level, e.g. level 3 deals 21.
                    entity.func_70097_a(DamageSource.field_76376_m, level * 7);
                });
        spreadParticles(holder.field_70170_p, holderPos, ParticleTypes.field_197616_i);
    };
    /**
     * This is a no-op; Unbreaking works through the BTUses counter in
     * TotemOfUndyingOverride.onDeath.
     */
    public static final IEnchantmentEffect unbreakingEffect = (level, holder) -> {
        // this is handled elsewhere
    };
}
