/*
 * Replacement totem item whose onDeath applies base effects to the saved entity, then runs the
 * mapped effect for each enchantment on the stack. Afterwards the stack is either spent or, with
 * Unbreaking, kept while its BTUses counter stays below the Unbreaking level. A spent totem can
 * hand a player an inert stack carrying the old tag, which the anvil handler in BetterTotem turns
 * back into a working totem. The static fields are filled by Forge ObjectHolder injection from the
 * registry.
 */
package gartabex.bettertotem;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.registries.ObjectHolder;

import org.apache.logging.log4j.LogManager;

public class TotemOfUndyingOverride extends Item {
    @ObjectHolder("minecraft:totem_of_undying")
    public static TotemOfUndyingOverride instance;

    @ObjectHolder("bettertotem:totem_of_undying_inert")
    public static Item inertTotem;

    /**
     * Only these six enchantments have effects, and the same keys decide what the enchanting table
     * may apply.
     */
    private static final ImmutableMap<Enchantment, IEnchantmentEffect> possibleEnchantments;
    
    static {
        HashMap<Enchantment, IEnchantmentEffect> base = new HashMap<>();
        base.put(Enchantments.field_180313_o, EffectImpl.knockBackEffect);
        base.put(Enchantments.field_185305_q, EffectImpl.efficiencyEffect);
        base.put(Enchantments.field_185307_s, EffectImpl.unbreakingEffect);
        base.put(Enchantments.field_185311_w, EffectImpl.flameEffect);
        base.put(Enchantments.field_180310_c, EffectImpl.protectionEffect);
        base.put(Enchantments.field_92091_k, EffectImpl.thornsEffect);
        // Copied into an immutable map, so the table cannot change after class initialisation.
        possibleEnchantments = ImmutableMap.<Enchantment, IEnchantmentEffect>builder().putAll(base).build();
    }

    public void onDeath(ItemStack totem, LivingEntity ent) {
        BetterTotem.LOGGER.debug("protected {} from death", ent.func_195047_I_());
        ent.func_70606_j(1f);
        ent.func_195061_cb();
        ent.func_195064_c(new EffectInstance(Effects.field_76428_l, 900, 1));
        ent.func_195064_c(new EffectInstance(Effects.field_76444_x, 100, 1));
        // find enchantments
        Map<Enchantment, Integer> enchs = EnchantmentHelper.func_82781_a(totem);
        // Enchantments missing from the map are skipped.
        enchs.keySet().forEach(enchantment -> {
            IEnchantmentEffect eff = possibleEnchantments.get(enchantment);
            if(eff != null) eff.affect(enchs.get(enchantment), ent);
        });
        // consume totem to give inert, with given enchantments
        if(enchs.keySet().contains(Enchantments.field_185307_s)) {
            int level = enchs.get(Enchantments.field_185307_s);
            LogManager.getLogger().info("UNBREAKING BRANCH WITH LEVEL   {}",level);
            int uses = totem.func_196082_o().func_74762_e("BTUses");
            LogManager.getLogger().debug("CURRENT USES {}", uses);
            if(uses >= level) {
                // replace
                totem.func_190918_g(1);
                ItemStack inert = new ItemStack(inertTotem, 1);
                inert.func_77982_d(totem.func_77978_p());
                // Non-player holders get no inert totem back.
                if(ent instanceof PlayerEntity) ((PlayerEntity) ent).func_191521_c(inert);
            } else {
                totem.func_196082_o().func_74768_a("BTUses", uses + 1);
            }
        } else {
            // replace
            totem.func_190918_g(1);
            // Without Unbreaking, a player gets an inert totem only when the list from
            // func_77986_q is non-empty.
            if(ent instanceof PlayerEntity && !totem.func_77986_q().isEmpty()) {
                ItemStack inert = new ItemStack(inertTotem, 1);
                inert.func_77982_d(totem.func_77978_p());
                ((PlayerEntity) ent).func_191521_c(inert);
            }
        }
    }

    @Override
    public boolean func_77616_k(ItemStack stack) {
        return true;
    }

    public TotemOfUndyingOverride(Item.Properties properties) {
        super(properties);
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment ench) {
        // Table enchanting is limited to the keys of possibleEnchantments.
        return possibleEnchantments.keySet().contains(ench);
    }

    @Override
    public int func_77619_b() {
        return 10;
    }
}
