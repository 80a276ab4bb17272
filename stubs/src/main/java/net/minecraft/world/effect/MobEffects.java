// Stand-in for Minecraft's MobEffects; the effects' own actions are not simulated.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
	public static final MobEffect f_19596_ = register("speed"), f_19597_ = register("slowness"), f_19600_ = register("strength"), f_19605_ = register("regeneration"),
			f_19606_ = register("resistance"), f_19610_ = register("blindness"), f_19620_ = register("levitation");

	private static MobEffect register(String name) {
		// All neutral and colourless here, unlike Minecraft's own categories per effect.
		MobEffect effect = new MobEffect(MobEffectCategory.NEUTRAL, 0);
		ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation(name), effect);
		return effect;
	}
}
