// Game stand-in.
package net.minecraft.item;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;

public class ItemStack {
    private final Item item;
    public int count;
    private CompoundNBT tag;

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    /**
     * An empty stack gives null here, unlike Minecraft, which gives the air item.
     */
    public Item func_77973_b() { return count > 0 ? item : null; }
    public boolean func_77942_o() { return tag != null; }
    public CompoundNBT func_77978_p() { return tag; }
    public void func_77982_d(CompoundNBT tag) { this.tag = tag; }
    public CompoundNBT func_196082_o() { return tag != null ? tag : (tag = new CompoundNBT()); }
    public void func_190918_g(int amount) { count -= amount; }
    public ListNBT func_77986_q() { return tag == null ? new ListNBT() : (ListNBT) tag.getOrDefault("Enchantments", new ListNBT()); }
    public void func_77966_a(Enchantment enchantment, int level) {
        CompoundNBT entry = new CompoundNBT();
        entry.put("id", enchantment);
        entry.func_74768_a("lvl", level);
        ((ListNBT) func_196082_o().computeIfAbsent("Enchantments", k -> new ListNBT())).add(entry);
    }
}
