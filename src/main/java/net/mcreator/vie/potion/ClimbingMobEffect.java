/*
 * Defines the neutral Climbing mob effect. When it is removed from an entity, the base attribute
 * cleanup runs first, and then the climbing-expiry procedure gets the entity's level, position and
 * the entity itself.
 */
package net.mcreator.vie.potion;

import net.mcreator.vie.procedures.ClimbingEffectExpiresProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class ClimbingMobEffect extends MobEffect {
	public ClimbingMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		ClimbingEffectExpiresProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}
}
