/*
 * Defines the Vivilly Inkbound Echo, a GeckoLib-animated monster with two synced strings: a
 * texture name, and the name of an extra animation, both changed through setTexture and
 * setAnimation. Every tick and every kill it is credited with are handed to procedure classes. Two
 * animation controllers run together: one loops walk or idle, and one plays the animation the
 * synced string names, stopping while that string is "empty".
 */
package net.mcreator.vie.entity;

import net.mcreator.vie.init.VieModEntities;
import net.mcreator.vie.procedures.VivillyInkboundEchoOnEntityTickUpdateProcedure;
import net.mcreator.vie.procedures.VivillyInkboundEchoThisEntityKillsAnotherOneProcedure;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class VivillyInkboundEchoEntity extends Monster implements GeoEntity {
	/**
	 * Name of an extra animation to play. The value "empty" means none and makes
	 * procedurePredicate stop its controller.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(VivillyInkboundEchoEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(VivillyInkboundEchoEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public VivillyInkboundEchoEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(VieModEntities.VIVILLY_INKBOUND_ECHO.get(), world);
	}

	public VivillyInkboundEchoEntity(EntityType<VivillyInkboundEchoEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Both defaults are defined here with the rest of the synced data. "empty" keeps the
		// procedure controller stopped. "vivilly" makes the model load
		// textures/entities/vivilly.png.
		this.f_19804_.m_135372_(ANIMATION, "empty");
		this.f_19804_.m_135372_(TEXTURE, "vivilly");
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, false));
	}

	@Override
	public void m_5993_(Entity entity, int score, DamageSource damageSource) {
		super.m_5993_(entity, score, damageSource);
		// Called when this entity is credited with a kill. After the base scoring, the kill
		// procedure receives only this entity; the victim and damage source are not passed on.
		VivillyInkboundEchoThisEntityKillsAnotherOneProcedure.execute(this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs on every tick, after the inherited update. The procedure receives the level and the
		// current x, y and z read at that moment.
		VivillyInkboundEchoOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Adds to Mob's defaults: speed 0.3, max health 100, attack damage 6, and a follow range
		// of 50 blocks for finding targets.
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22276_, 100).m_22268_(Attributes.f_22281_, 6).m_22268_(Attributes.f_22277_, 50);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		// The two controllers run side by side. The "procedure" one layers the animation named in
		// ANIMATION over the walk or idle loop of "movement".
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	private PlayState movementPredicate(AnimationState<VivillyInkboundEchoEntity> event) {
		event.getController().setAnimation(RawAnimation.begin().thenLoop(event.isMoving() ? "animation.Vivilly.walk" : "animation.Vivilly.idle"));
		return PlayState.CONTINUE;
	}

	private PlayState procedurePredicate(AnimationState<VivillyInkboundEchoEntity> event) {
		String animation = this.f_19804_.m_135370_(ANIMATION);
		// equals is called on the synced value here, so setAnimation must not be given null.
		if (animation.equals("empty"))
			return PlayState.STOP;
		// thenPlay runs the clip once rather than looping. For example, after
		// setAnimation("animation.Vivilly.climb") this controller plays climb alongside the
		// movement loop.
		event.getController().setAnimation(RawAnimation.begin().thenPlay(animation));
		return PlayState.CONTINUE;
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
