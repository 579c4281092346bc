/*
 * Finds a hand stack whose tag has a "uses" key and, if one exists, runs the totem's
 * death-protection routine with it.
 */
package gartabex.bettertotem;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

import org.apache.logging.log4j.LogManager;

public class ASMHooks {
    public static void onTotem(LivingEntity e) {
        LogManager.getLogger().info("CHECK RUN");
        ItemStack stack = null;
        // Hands are checked in Hand.values() order, so a match in a later hand replaces an earlier
        // one.
        for(Hand h : Hand.values())
            if(e.func_184586_b(h).func_77942_o() && e.func_184586_b(h).func_77978_p().func_74764_b("uses"))
                stack = e.func_184586_b(h);
        if(stack != null)
            TotemOfUndyingOverride.instance.onDeath(stack, e);
    }
}
