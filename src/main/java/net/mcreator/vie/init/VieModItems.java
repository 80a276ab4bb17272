/*
 * Registers one spawn egg per entity type in the "vie" item register. Each egg holds the entity's
 * RegistryObject rather than the resolved type, so the item can be built first.
 */
package net.mcreator.vie.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class VieModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "vie");
	public static final RegistryObject<Item> VIVILLY_INKBOUND_ECHO_SPAWN_EGG = REGISTRY.register("vivilly_inkbound_echo_spawn_egg",
			() -> new ForgeSpawnEggItem(VieModEntities.VIVILLY_INKBOUND_ECHO, -10092544, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> INKSLIME_SPAWN_EGG = REGISTRY.register("inkslime_spawn_egg",
			() -> new ForgeSpawnEggItem(VieModEntities.INKSLIME, -16777165, -16764058, new Item.Properties()));
}
