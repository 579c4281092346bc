// Game stand-in.
package net.minecraft.item;

import java.util.List;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class Item {
    public static String loadingNamespace;
    public String registryName;

    /**
     * Properties are ignored here; the game's item takes its stack size, group and rarity from
     * them.
     */
    public Item(Properties properties) {}
    public void setRegistryName(String namespace, String path) { registryName = namespace + ":" + path; }
    public void setRegistryName(String path) { setRegistryName(loadingNamespace, path); }
    public boolean func_77616_k(ItemStack stack) { return false; }
    public int func_77619_b() { return 0; }
    public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag) {}

    public static class Properties {
        public Properties func_200917_a(int maxStackSize) { return this; }
        public Properties func_200916_a(ItemGroup group) { return this; }
        public Properties func_208103_a(Rarity rarity) { return this; }
    }
}
