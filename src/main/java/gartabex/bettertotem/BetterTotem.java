/*
 * Registers a replacement item under the vanilla totem id and an inert totem, then handles two
 * game events. The anvil handler turns an inert totem plus a working one into a working totem that
 * keeps the inert one's tag, with the BTUses counter cleared. The damage handler checks lethal
 * hits against totems held in either hand; on a match it updates a stat and an advancement trigger
 * for server players, runs onDeath and cancels the damage. Both handlers compare against the
 * ObjectHolder fields in TotemOfUndyingOverride, which resolve to the items registered here.
 */
package gartabex.bettertotem;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.Rarity;
import net.minecraft.stats.Stats;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("bettertotem")
public class BetterTotem {
    public static final Logger LOGGER = LogManager.getLogger();

    /**
     * MOD-bus subscriber, so registration runs during the mod's registry events, before either
     * ForgeEvents handler can fire.
     */
    @Mod.EventBusSubscriber(bus=Mod.EventBusSubscriber.Bus.MOD)
    public static class RegistryEvents {
        @SubscribeEvent
        public static void registerItems(RegistryEvent.Register<Item> ev) {
            Item totem = new TotemOfUndyingOverride(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78037_j).func_208103_a(Rarity.UNCOMMON));
            // Using the "minecraft" namespace and the vanilla path makes this item take over the
            // vanilla totem's registry entry, which is also what the "minecraft:totem_of_undying"
            // ObjectHolder resolves to.
            totem.setRegistryName("minecraft", "totem_of_undying");
            ev.getRegistry().register(totem);

            // Anonymous subclass whose only change is the extra tooltip line, added ahead of the
            // default lines.
            Item inert = new Item(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78037_j).func_208103_a(Rarity.COMMON)) {
                @Override
                public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
                    tooltip.add(new StringTextComponent("Recharge in an anvil with another, non-inert, totem"));
                    super.func_77624_a(stack, worldIn, tooltip, flagIn);
                }
            };
            // With no namespace given, Forge uses the active mod id, which matches the
            // "bettertotem:totem_of_undying_inert" ObjectHolder.
            inert.setRegistryName("totem_of_undying_inert");
            ev.getRegistry().register(inert);
        }
    }

    @Mod.EventBusSubscriber(bus=Mod.EventBusSubscriber.Bus.FORGE)
    public static class ForgeEvents {
        @SubscribeEvent
        public static void onAnvil(AnvilUpdateEvent e) {
            // Order matters: the inert totem must be in the left slot and a working one in the
            // right; any other pairing leaves the event untouched.
            if(e.getLeft().func_77973_b() == TotemOfUndyingOverride.inertTotem && e.getRight().func_77973_b() == TotemOfUndyingOverride.instance) {
                ItemStack out = new ItemStack(TotemOfUndyingOverride.instance, 1);
                // Copying the left tag carries over its enchantments; a left stack with no tag
                // gives a null tag.
                out.func_77982_d(e.getLeft().func_77942_o() ? e.getLeft().func_77978_p().func_74737_b() : null);
                // Removing BTUses resets the Unbreaking counter, so the recharged totem gets its
                // full number of saves again.
                out.func_196082_o().func_82580_o("BTUses");
                e.setOutput(out);
                e.setCost(EnchantmentHelper.func_82781_a(out).values().stream().reduce(0, Integer::sum));
                e.setMaterialCost(0);
            }
        }

        @SubscribeEvent
        public static void onDamage(LivingDamageEvent ev) {
            LivingEntity e = ev.getEntityLiving();
            // A hit counts as lethal when its amount is at least the entity's current health, e.g.
            // 4 health and 4 damage.
            if(e.func_110143_aJ() <= ev.getAmount()) {
                ItemStack totem = null;

                // The first hand in Hand.values() order holding the replacement totem is used,
                // whether or not it is enchanted.
                for(Hand hand : Hand.values()) {
                    ItemStack held = e.func_184586_b(hand);
                    if (held.func_77973_b() == TotemOfUndyingOverride.instance) {
                        totem = held;
                        break;
                    }
                }
                
                if (totem != null) {
                    if (e instanceof ServerPlayerEntity) {
                        ServerPlayerEntity player = (ServerPlayerEntity)e;
                        player.func_71029_a(Stats.field_75929_E.func_199076_b(Items.field_190929_cY));
                        CriteriaTriggers.field_193130_A.func_193187_a(player, totem);
                    }

                    TotemOfUndyingOverride.instance.onDeath(totem, e);

                    e.field_70170_p.func_72960_a(e, (byte)35);
                }

                // Cancelled only when a totem was found; otherwise the damage goes through
                // unchanged.
                ev.setCanceled(totem != null);
            }
        }
    }
}
