/*
 * Holds the single "climbing" mob effect in the "vie" register. ClimbingEffectExpiresProcedure
 * removes it through CLIMBING.get(), so this register must be live first.
 */
package net.mcreator.vie.init;

import net.mcreator.vie.potion.ClimbingMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class VieModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "vie");
	public static final RegistryObject<MobEffect> CLIMBING = REGISTRY.register("climbing", () -> new ClimbingMobEffect());
}
