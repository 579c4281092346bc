/*
 * Loads a mod class by reflection and feeds it events. The constructor sets Item's loading
 * namespace from the @Mod value and creates the mod. It files each @SubscribeEvent method of the
 * mod's public nested classes under the bus that class names. It then posts one item registration
 * event into registry and sets the public static @ObjectHolder fields of each registered item's
 * class from it. post sends each later event to its bus and, for damage that nothing canceled,
 * lowers health afterwards; main replays a held-totem case and prints what changed.
 */
package host;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import gartabex.bettertotem.BetterTotem;
import gartabex.bettertotem.TotemOfUndyingOverride;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.ServerWorld;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ObjectHolder;

// The game's part, on stubs/: loads the mod as Forge does and posts it events.
public class Game {
    /**
     * Maps registry name to item; a name registered twice keeps the later item.
     */
    public final Map<String, Item> registry = new HashMap<>();
    private final Map<Mod.EventBusSubscriber.Bus, List<Method>> buses = new HashMap<>();

    public Game(Class<?> modClass) throws Exception {
        // Set first so that one-argument setRegistryName calls made during loading get the mod's
        // namespace; a class without @Mod fails here.
        Item.loadingNamespace = modClass.getAnnotation(Mod.class).value();
        modClass.newInstance();
        for (Class<?> c : modClass.getClasses())
            for (Method m : c.getMethods())
                if (m.isAnnotationPresent(SubscribeEvent.class))
                    buses.computeIfAbsent(c.getAnnotation(Mod.EventBusSubscriber.class).bus(), bus -> new ArrayList<>()).add(m);
        post(new RegistryEvent.Register<Item>(item -> registry.put(item.registryName, item)));
        for (Item item : registry.values())
            for (Field f : item.getClass().getFields())
                if (f.isAnnotationPresent(ObjectHolder.class))
                    f.set(null, registry.get(f.getAnnotation(ObjectHolder.class).value()));
    }

    public <T extends Event> T post(T event) throws Exception {
        // Registration goes to MOD and the rest to FORGE; handlers are invoked statically, and
        // only when their first parameter type matches the event.
        for (Method m : buses.get(event instanceof RegistryEvent.Register ? Mod.EventBusSubscriber.Bus.MOD : Mod.EventBusSubscriber.Bus.FORGE))
            if (m.getParameterTypes()[0].isInstance(event))
                m.invoke(null, event);
        // Runs after all handlers, so a cancel skips it; for example, health 20 and amount 30
        // leave -10.
        if (event instanceof LivingDamageEvent && !event.isCanceled()) {
            LivingEntity e = ((LivingDamageEvent) event).getEntityLiving();
            e.func_70606_j(e.func_110143_aJ() - ((LivingDamageEvent) event).getAmount());
        }
        return event;
    }

    public static void main(String[] args) throws Exception {
        Game game = new Game(BetterTotem.class);
        ServerPlayerEntity player = new ServerWorld().spawn(new ServerPlayerEntity(), 0, 0);
        ItemStack totem = player.hands[0] = new ItemStack(TotemOfUndyingOverride.instance, 1);
        totem.func_77966_a(Enchantments.field_185307_s, 1);
        System.out.println("registered " + game.registry.keySet() + "\nlethal damage to a player with a totem (unbreaking 1):");
        for (int i = 0; i < 2; i++)
            System.out.printf("saved %s, health %.0f, BTUses %d, totems in hand %d, inventory %d%n", game.post(new LivingDamageEvent(player, 30)).isCanceled(),
                    player.func_110143_aJ(), totem.func_77978_p().func_74762_e("BTUses"), totem.count, player.inventory.size());
        AnvilUpdateEvent anvil = game.post(new AnvilUpdateEvent(player.inventory.get(0), new ItemStack(TotemOfUndyingOverride.instance, 1)));
        System.out.println("anvil, inert totem + totem: " + anvil.output.func_77986_q().size() + " enchantments, cost " + anvil.cost);
    }
}
