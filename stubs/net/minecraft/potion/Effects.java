// Game stand-in.
package net.minecraft.potion;

public class Effects {
    public static final Effect field_76428_l = new Effect(), field_76426_n = new Effect(), field_76444_x = new Effect();
}
