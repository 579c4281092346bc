// Game stand-in.
package net.minecraft.enchantment;

public class Enchantments {
    public static final Enchantment field_180313_o = new Enchantment(), field_185305_q = new Enchantment(),
            field_185307_s = new Enchantment(), field_185311_w = new Enchantment(),
            field_180310_c = new Enchantment(), field_92091_k = new Enchantment();
}
