// Game stand-in.
package net.minecraft.stats;

import net.minecraft.item.Item;

public class Stats {
    public static final Stats field_75929_E = new Stats();

    /**
     * Gives back the item, not a stat as in the game.
     */
    public Item func_199076_b(Item item) { return item; }
}
