/*
 * Applies one totem enchantment, at a level, to the saved entity.
 */
package gartabex.bettertotem;

import net.minecraft.entity.LivingEntity;

public interface IEnchantmentEffect {
    void affect(int level, LivingEntity holder);
}
