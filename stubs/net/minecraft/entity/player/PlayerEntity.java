// Game stand-in.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

public class PlayerEntity extends LivingEntity {
    public final List<ItemStack> inventory = new ArrayList<>();

    /**
     * Always appends and succeeds; the game merges into matching stacks and fails when full.
     */
    public boolean func_191521_c(ItemStack stack) { return inventory.add(stack); }
}
