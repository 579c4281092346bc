// Game stand-in.
package net.minecraft.enchantment;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

public class EnchantmentHelper {
    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
        Map<Enchantment, Integer> map = new HashMap<>();
        for (CompoundNBT entry : stack.func_77986_q())
            map.put((Enchantment) entry.get("id"), entry.func_74762_e("lvl"));
        return map;
    }
}
