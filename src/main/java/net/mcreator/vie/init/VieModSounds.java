/*
 * Registers four sound events in the "vie" namespace. Each one is built by SoundEvent.m_262824_
 * from a ResourceLocation whose path equals its registry name.
 */
package net.mcreator.vie.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class VieModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "vie");
	/**
	 * Keep the ResourceLocation path and the registry name equal. Renaming only one of them makes
	 * the event carry a different sound id than its registry key.
	 */
	public static final RegistryObject<SoundEvent> VIVILLY_NEXT_TO_YOU = REGISTRY.register("vivilly_next_to_you",
			() -> SoundEvent.m_262824_(new ResourceLocation("vie", "vivilly_next_to_you")));
	public static final RegistryObject<SoundEvent> VIVILLY_COME_OUTSIDE = REGISTRY.register("vivilly_come_outside",
			() -> SoundEvent.m_262824_(new ResourceLocation("vie", "vivilly_come_outside")));
	public static final RegistryObject<SoundEvent> VIVILLY_RIGHT_BEHIND_YOU = REGISTRY.register("vivilly_right_behind_you",
			() -> SoundEvent.m_262824_(new ResourceLocation("vie", "vivilly_right_behind_you")));
	public static final RegistryObject<SoundEvent> VIVILLY_HELP_ME = REGISTRY.register("vivilly_help_me",
			() -> SoundEvent.m_262824_(new ResourceLocation("vie", "vivilly_help_me")));
}
