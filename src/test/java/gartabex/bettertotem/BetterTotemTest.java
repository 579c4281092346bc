/*
 * Runs the BetterTotem mod through host.Game. JUnit builds a new instance per test, so each test
 * gets its own Game, ServerWorld and player at the origin. Tests put a totem in the player's
 * hands[1], post damage or anvil events, and check health, effects, counts, tags and world side
 * effects. Several results are often joined into one space-separated string per assertEquals.
 */
package gartabex.bettertotem;

import static gartabex.bettertotem.TotemOfUndyingOverride.*;
import static net.minecraft.enchantment.Enchantments.*;
import static net.minecraft.potion.Effects.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import host.Game;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.ServerWorld;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import org.junit.Test;

public class BetterTotemTest {
    private final Game game = new Game(BetterTotem.class);
    private final ServerWorld world = new ServerWorld();
    private final ServerPlayerEntity player = world.spawn(new ServerPlayerEntity(), 0, 0);

    /**
     * Needed because the field initializers call a constructor that throws Exception, which Java
     * allows only if every constructor declares it.
     */
    public BetterTotemTest() throws Exception {}

    /**
     * Each given enchantment is added at level 2; the stack is returned so tests can watch its
     * count and tag.
     */
    private ItemStack hold(Enchantment... enchantments) {
        ItemStack totem = player.hands[1] = new ItemStack(instance, 1);
        for (Enchantment e : enchantments)
            totem.func_77966_a(e, 2);
        return totem;
    }

    /**
     * Canceled means a handler saved the entity, since Game.post then skips the damage.
     */
    private boolean saved(LivingEntity entity, float damage) throws Exception {
        return game.post(new LivingDamageEvent(entity, damage)).isCanceled();
    }

    private String effect(Object effect) {
        // Gives duration/amplifier and needs the effect to be present.
        return player.effects.get(effect).duration + "/" + player.effects.get(effect).amplifier;
    }

    @Test
    public void registersTotems() {
        assertEquals("minecraft:totem_of_undying bettertotem:totem_of_undying_inert", instance.registryName + " " + inertTotem.registryName);
    }

    @Test
    public void inertTooltip() {
        List<ITextComponent> tooltip = new ArrayList<>();
        inertTotem.func_77624_a(null, null, tooltip, null);
        assertEquals("Recharge in an anvil with another, non-inert, totem", ((StringTextComponent) tooltip.get(0)).text);
    }

    @Test
    public void savesOnlyFromLethalDamageWithTotem() throws Exception {
        ItemStack totem = hold();
        // 19 damage leaves the player at 1 health, and the entity at (9, 0) holds no totem, so
        // neither is saved.
        assertFalse(saved(player, 19) || saved(world.spawn(new LivingEntity(), 9, 0), 20));
        // Added so the check below shows the save cleared it: only two effects remain.
        player.func_195064_c(new EffectInstance(field_76426_n, 5, 0));
        assertTrue(saved(player, 1));
        assertEquals("1.0 900/1 100/1 2", player.func_110143_aJ() + " " + effect(field_76428_l) + " " + effect(field_76444_x) + " " + player.effects.size());
        assertEquals("35 0 true true true", world.state + " " + totem.count + " " + player.inventory.isEmpty() + " " + (player.usedTotem == totem) + " " + (player.stat != null));
    }

    @Test
    public void enchantmentsActWithinRange() throws Exception {
        // near is 3 away from the player and far about 7.07, so the asserts below bound the
        // enchantments' reach.
        LivingEntity near = world.spawn(new LivingEntity(), 3, 0), far = world.spawn(new LivingEntity(), 5, 5);
        ItemStack totem = hold(field_180313_o, field_92091_k, field_185305_q, field_180310_c, field_185311_w);
        saved(player, 20);
        // near falls from 20 to 6 and is pushed 2.0 along x; far keeps full health and no motion.
        assertEquals("6.0 2.0 20.0 null", near.func_110143_aJ() + " " + near.motion.field_72450_a + " " + far.func_110143_aJ() + " " + far.motion);
        assertEquals("1080/3 1350/3 1350/1", effect(field_76428_l) + " " + effect(field_76444_x) + " " + effect(field_76426_n));
        assertTrue(world.particles > 0);
        // The inventory stack shares the held totem's tag object.
        assertSame(totem.func_77978_p(), player.inventory.get(0).func_77978_p());
    }

    @Test
    public void unbreakingGivesExtraSaves() throws Exception {
        ItemStack totem = hold(field_185307_s);
        // At level 2 the stack outlasts two saves, counted in BTUses, and the third save uses it
        // up.
        assertTrue(saved(player, 20) && saved(player, 20));
        assertEquals("1 2", totem.count + " " + totem.func_77978_p().func_74762_e("BTUses"));
        assertTrue(saved(player, 20));
        assertEquals(0, totem.count);
        LivingEntity mob = world.spawn(new LivingEntity(), 9, 0);
        (mob.hands[0] = new ItemStack(instance, 1)).func_77966_a(field_185307_s, 1);
        assertTrue(saved(mob, 20) && saved(mob, 20));
    }

    @Test
    public void anvilRechargesInertTotemOnly() throws Exception {
        ItemStack totem = new ItemStack(instance, 1);
        hold(field_185307_s, field_92091_k);
        // Three saves use up the totem and leave the inert stack at inventory index 0.
        for (int save = 0; save < 3; save++)
            saved(player, 20);
        ItemStack inert = player.inventory.get(0);
        AnvilUpdateEvent anvil = game.post(new AnvilUpdateEvent(inert, totem));
        assertSame(instance, anvil.output.func_77973_b());
        // Output and input tags differ: only the inert input still has BTUses.
        assertEquals("2 false 4 true", anvil.output.func_77986_q().size() + " " + anvil.output.func_77978_p().func_74764_b("BTUses") + " " + anvil.cost + " " + inert.func_77978_p().func_74764_b("BTUses"));
        assertEquals(0, game.post(new AnvilUpdateEvent(new ItemStack(inertTotem, 1), totem)).cost);
        // A totem on the left, or two inert stacks, give no output.
        assertNull(game.post(new AnvilUpdateEvent(totem, inert)).output);
        assertNull(game.post(new AnvilUpdateEvent(inert, inert)).output);
    }

    @Test
    public void totemTakesItsSixEnchantmentsOnly() {
        assertTrue(instance.func_77616_k(null));
        assertEquals(10, instance.func_77619_b());
        assertTrue(instance.canApplyAtEnchantingTable(null, field_185307_s));
        assertFalse(instance.canApplyAtEnchantingTable(null, new Enchantment()));
    }

    @Test
    public void hookProtectsStackWithUses() {
        ItemStack totem = hold();
        ASMHooks.onTotem(player);
        assertEquals(20f, player.func_110143_aJ(), 0);
        // Health stays 20 until the stack carries a uses key; then the hook leaves it at 1.
        totem.func_196082_o().func_74768_a("uses", 1);
        ASMHooks.onTotem(player);
        assertEquals(1f, player.func_110143_aJ(), 0);
    }
}
