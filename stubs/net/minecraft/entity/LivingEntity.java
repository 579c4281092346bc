// Game stand-in.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.Vec3d;

public class LivingEntity extends Entity {
    public final ItemStack[] hands = {new ItemStack(null, 0), new ItemStack(null, 0)};
    public final Map<Effect, EffectInstance> effects = new HashMap<>();
    public Vec3d motion;
    private float health = 20f;

    public float func_110143_aJ() { return health; }
    public void func_70606_j(float health) { this.health = health; }
    public ItemStack func_184586_b(Hand hand) { return hands[hand.ordinal()]; }
    public void func_195064_c(EffectInstance effect) { effects.put(effect.effect, effect); }
    public void func_195061_cb() { effects.clear(); }

    /**
     * Overwrites motion; Minecraft blends with existing motion.
     */
    public void func_70653_a(Entity attacker, float strength, double x, double z) {
        double length = Math.sqrt(x * x + z * z) / strength;
        motion = new Vec3d(-x / length, 0, -z / length);
    }

    /**
     * Always subtracts; Minecraft also applies armor and invulnerability checks.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) { health -= amount; return true; }
}
