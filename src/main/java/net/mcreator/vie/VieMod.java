/*
 * Registers the mod's sound, item, entity type and mob effect registries on the mod bus, and hooks
 * this instance onto the Forge event bus. It also keeps one static queue of delayed server tasks:
 * queueServerWork appends a task with a tick count, and the END phase of each server tick counts
 * every entry down and runs those that reach zero.
 */
package net.mcreator.vie;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.mcreator.vie.init.VieModEntities;
import net.mcreator.vie.init.VieModItems;
import net.mcreator.vie.init.VieModMobEffects;
import net.mcreator.vie.init.VieModSounds;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("vie")
public class VieMod {
	private static final List<Map.Entry<Runnable, Integer>> workQueue = new ArrayList<>();

	public VieMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		VieModSounds.REGISTRY.register(bus);
		VieModItems.REGISTRY.register(bus);
		VieModEntities.REGISTRY.register(bus);
		VieModMobEffects.REGISTRY.register(bus);
	}

	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<Map.Entry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.removeIf(work -> {
				work.setValue(work.getValue() - 1);
				// Due tasks are only collected here and run after removeIf finishes, so a task
				// that queues more work adds to the list outside the iteration. That new work is
				// first counted on the following tick. A count of 1 (or 0 or less) runs at the
				// next END.
				return work.getValue() <= 0 && actions.add(work);
			});
			actions.forEach(work -> work.getKey().run());
		}
	}
}
