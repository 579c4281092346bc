// Game stand-in.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class ServerPlayerEntity extends PlayerEntity {
    public Object stat;
    public ItemStack usedTotem;

    /**
     * Keeps only the last stat; the game increments a counter.
     */
    public void func_71029_a(Object stat) { this.stat = stat; }
}
