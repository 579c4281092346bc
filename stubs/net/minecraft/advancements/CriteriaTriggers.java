// Game stand-in.
package net.minecraft.advancements;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;

public class CriteriaTriggers {
    public static final CriteriaTriggers field_193130_A = new CriteriaTriggers();

    /**
     * Only stores the stack on the player; no advancement criteria are checked.
     */
    public void func_193187_a(ServerPlayerEntity player, ItemStack stack) { player.usedTotem = stack; }
}
