// Forge stand-in.
package net.minecraftforge.event;

import net.minecraft.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class AnvilUpdateEvent extends Event {
    private final ItemStack left, right;
    public ItemStack output;
    public int cost;

    public AnvilUpdateEvent(ItemStack left, ItemStack right) { this.left = left; this.right = right; }
    public ItemStack getLeft() { return left; }
    public ItemStack getRight() { return right; }
    public void setOutput(ItemStack output) { this.output = output; }
    public void setCost(int cost) { this.cost = cost; }
    /**
     * Dropped here; Forge's event keeps the material cost.
     */
    public void setMaterialCost(int materialCost) {}
}
