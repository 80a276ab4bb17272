/*
 * When the ink echo kills another entity, it plays the inkshield animation, raises m_21223_ and
 * applies f_19597_ at amplifier 255 for 20 ticks. At 90 or below the value goes up by 10, so 85
 * becomes 95. Above 90 it is set straight to m_21233_. A non-living source takes the first branch
 * with -1, but every cast fails, so nothing changes.
 */
package net.mcreator.vie.procedures;

import net.mcreator.vie.entity.VivillyInkboundEchoEntity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class VivillyInkboundEchoThisEntityKillsAnotherOneProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 90) {
			if (sourceentity instanceof VivillyInkboundEchoEntity animatable)
				animatable.setAnimation("animation.Vivilly.inkshield");
			if (sourceentity instanceof LivingEntity _entity)
				_entity.m_21153_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 10);
			if (sourceentity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 255, false, false));
		} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 90) {
			if (sourceentity instanceof VivillyInkboundEchoEntity animatable)
				animatable.setAnimation("animation.Vivilly.inkshield");
			// Above 90 the value is set to m_21233_ directly instead of having 10 added.
			if (sourceentity instanceof LivingEntity _entity)
				_entity.m_21153_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
			if (sourceentity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 255, false, false));
		} else {
			if (sourceentity instanceof VivillyInkboundEchoEntity animatable)
				animatable.setAnimation("animation.Vivilly.inkshield");
			if (sourceentity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 120, 1, false, false));
			if (sourceentity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 120, 1, false, false));
			if (sourceentity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 255, false, false));
		}
	}
}
