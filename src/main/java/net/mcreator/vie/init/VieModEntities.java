/*
 * Declares the mod's two entity types in a deferred register under "vie". On the mod event bus, it
 * runs each entity's static init during common setup and supplies each type's attribute set.
 * REGISTRY has to be attached to the mod event bus before the RegistryObject fields resolve, and
 * get() fails before that.
 */
package net.mcreator.vie.init;

import net.mcreator.vie.entity.InkslimeEntity;
import net.mcreator.vie.entity.VivillyInkboundEchoEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class VieModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "vie");
	/**
	 * Both builders use velocity updates and an update interval of 3. They differ in tracking
	 * range (128 here, 64 for the slime) and in the two floats passed to m_20699_.
	 */
	public static final RegistryObject<EntityType<VivillyInkboundEchoEntity>> VIVILLY_INKBOUND_ECHO = register("vivilly_inkbound_echo",
			EntityType.Builder.<VivillyInkboundEchoEntity>m_20704_(VivillyInkboundEchoEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(VivillyInkboundEchoEntity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<InkslimeEntity>> INKSLIME = register("inkslime",
			EntityType.Builder.<InkslimeEntity>m_20704_(InkslimeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(InkslimeEntity::new).m_20719_().m_20699_(0.5f, 0.5f));

	/**
	 * The builder is finished inside the supplier, so m_20712_ runs only when the registry fires.
	 * It receives the same name that serves as the registry key.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers both init calls to the main thread, because common setup handlers may
		// run in parallel with other mods.
		event.enqueueWork(() -> {
			VivillyInkboundEchoEntity.init();
			InkslimeEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each type is resolved with get() and paired with its attribute builder after m_22265_ is
		// called on it. Adding an entity type means adding a line here as well.
		event.put(VIVILLY_INKBOUND_ECHO.get(), VivillyInkboundEchoEntity.createAttributes().m_22265_());
		event.put(INKSLIME.get(), InkslimeEntity.createAttributes().m_22265_());
	}
}
