/*
 * Defines the Inkslime, a GeckoLib-animated monster. Its synced texture name starts as "inkslime"
 * and is read back by getTexture. Its AI targets the nearest player and attacks in melee, and its
 * base stats come from createAttributes. One animation controller loops a walk or idle clip
 * depending on whether the entity is moving.
 */
package net.mcreator.vie.entity;

import net.mcreator.vie.init.VieModEntities;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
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

public class InkslimeEntity extends Monster implements GeoEntity {
	/**
	 * Key into the entity's synced data for the texture name. It is created once for the class, so
	 * every Inkslime shares the same key.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(InkslimeEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	/**
	 * Used when a spawn packet arrives. The packet itself is ignored, and the entity is built with
	 * the registered INKSLIME type.
	 */
	public InkslimeEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(VieModEntities.INKSLIME.get(), world);
	}

	public InkslimeEntity(EntityType<InkslimeEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// The default has to be defined here, together with the rest of the synced data, before
		// getTexture reads the key.
		this.f_19804_.m_135372_(TEXTURE, "inkslime");
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// The movement goal sits at priority 1 in the goal selector and the player-target goal at
		// priority 2 in the target selector. The target goal's false means it does not need to see
		// the player. The melee goal chases at 1.2 times base speed whatever target was picked.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, false));
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Adds to Mob's defaults: movement speed 0.25, max health 10 and attack damage 2.
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.25).m_22268_(Attributes.f_22276_, 10).m_22268_(Attributes.f_22281_, 2);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Uses a single controller named "movement" with a 4-tick transition. GeckoLib calls
		// movementPredicate on it to choose what it plays.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
	}

	private PlayState movementPredicate(AnimationState<InkslimeEntity> event) {
		// Always returns CONTINUE, so one of the two loops is always running. Switching between
		// walk and idle blends over the controller's 4 ticks.
		event.getController().setAnimation(RawAnimation.begin().thenLoop(event.isMoving() ? "animation.inkslime.walk" : "animation.inkslime.idle"));
		return PlayState.CONTINUE;
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
