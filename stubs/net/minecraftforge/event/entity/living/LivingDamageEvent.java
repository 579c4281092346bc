// Forge stand-in.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class LivingDamageEvent extends Event {
    private final LivingEntity entity;
    /**
     * No setter or damage source, unlike Forge's event.
     */
    private final float amount;

    public LivingDamageEvent(LivingEntity entity, float amount) { this.entity = entity; this.amount = amount; }
    public LivingEntity getEntityLiving() { return entity; }
    public float getAmount() { return amount; }
}
