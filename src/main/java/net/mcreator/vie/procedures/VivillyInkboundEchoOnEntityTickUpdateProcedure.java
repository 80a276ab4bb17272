/*
 * Intended to be called repeatedly for the ink echo entity, with counters that advance by one per
 * call. It keeps all of its state in the entity's persistent data, so values carry over between
 * calls and into delayed tasks. Each call refreshes passive effects and charges an ink counter
 * that fires one of two area attacks. It also counts toward a random voice line, clears nearby
 * tagged blocks, refills m_21223_ when no player is near, and runs a climb routine with a
 * cooldown. Delayed steps go through VieMod.queueServerWork and reuse the x, y, z passed in when
 * they were scheduled, so they act where the entity stood then.
 */
package net.mcreator.vie.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.vie.VieMod;
import net.mcreator.vie.entity.VivillyInkboundEchoEntity;
import net.mcreator.vie.init.VieModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class VivillyInkboundEchoOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Reapplies the 60-tick effect on every call, so it never lapses while calls keep coming;
		// the m_5776_ check keeps effect changes off the client side.
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 1, false, false));
		if (entity.getPersistentData().m_128471_("inkarmor")) {
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 3, false, false));
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 1, false, false));
		}
		// Ink charges while a player is nearby but not close; otherwise it drains
		if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 25, 25, 25), e -> true).isEmpty() && world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 6, 6, 6), e -> true).isEmpty()) {
			// Adds one per call while at least one player is in the 25-sized box and none is in
			// the 6-sized box; a player waiting at mid range for 150 calls brings the count to
			// 150.
			entity.getPersistentData().m_128347_("chargeink", (entity.getPersistentData().m_128459_("chargeink") + 1));
		} else {
			// Draining stops at zero, so the counter never goes negative.
			if (0 < entity.getPersistentData().m_128459_("chargeink")) {
				entity.getPersistentData().m_128347_("chargeink", (entity.getPersistentData().m_128459_("chargeink") - 1));
			}
		}
		// Exact equality is reached because charging moves by 1 from 0, and the inked block below
		// zeroes the counter on this same call, so 150 is hit rather than skipped.
		if (150 == entity.getPersistentData().m_128459_("chargeink")) {
			// Math.random gives a value in [0, 1); values above 0.4 later choose the burst and the
			// rest choose the pull, roughly a 60/40 split.
			entity.getPersistentData().m_128347_("inkattack", Math.random());
			entity.getPersistentData().m_128379_("inked", true);
		}
		// Adds a random step bounded by 0 and 2 on each call, so the number of calls needed to
		// pass 600 varies.
		entity.getPersistentData().m_128347_("soundtimer", entity.getPersistentData().m_128459_("soundtimer") + Mth.m_216263_(RandomSource.m_216327_(), 0, 2));
		if (entity.getPersistentData().m_128459_("soundtimer") > 600) {
			entity.getPersistentData().m_128347_("rsound", Math.random());
			// The timer is reset before the delayed sound runs, so the next countdown starts at
			// once.
			entity.getPersistentData().m_128347_("soundtimer", 0);
			// The sound is picked after a delay of 20 from the stored rsound, so rsound must stay
			// in persistent data until the task runs.
			VieMod.queueServerWork(20, () -> {
				// Each of the four ranges covers a quarter of [0, 1), so each line has an equal
				// chance; rsound 0.6 falls in (0.5, 0.75] and plays the third sound.
				if (entity.getPersistentData().m_128459_("rsound") <= 0.25) {
					if (world instanceof Level _level) {
						// On the server the sound goes out with no excluded player, while the
						// client branch only plays it locally.
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vie:vivilly_next_to_you")), SoundSource.HOSTILE, 4, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vie:vivilly_next_to_you")), SoundSource.HOSTILE, 4, 1, false);
						}
					}
				}
				if ((entity.getPersistentData().m_128459_("rsound")) > 0.25 && entity.getPersistentData().m_128459_("rsound") <= 0.5) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("vie:vivilly_come_outside")),
									SoundSource.HOSTILE, 4, 1);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("vie:vivilly_come_outside")),
									SoundSource.HOSTILE, 4, 1, false);
						}
					}
				}
				if ((entity.getPersistentData().m_128459_("rsound")) > 0.5 && entity.getPersistentData().m_128459_("rsound") <= 0.75) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("vie:vivilly_right_behind_you")),
									SoundSource.HOSTILE, 4, 1);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("vie:vivilly_right_behind_you")),
									SoundSource.HOSTILE, 4, 1, false);
						}
					}
				}
				// This last range plays at volume 2, half the volume of the other three.
				if ((entity.getPersistentData().m_128459_("rsound")) > 0.75 && entity.getPersistentData().m_128459_("rsound") <= 1) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vie:vivilly_help_me")),
									SoundSource.HOSTILE, 2, 1);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vie:vivilly_help_me")),
									SoundSource.HOSTILE, 2, 1, false);
						}
					}
				}
			});
		}
		// A non-living entity yields -1 and never passes this check; above 50 the texture is reset
		// and ink armour is switched off.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 50) {
			if (entity instanceof VivillyInkboundEchoEntity animatable)
				animatable.setTexture("vivilly");
			entity.getPersistentData().m_128379_("inkarmor", false);
		}
		// Fully heals when no player is around
		if ((world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 90, 90, 90), e -> true).isEmpty()) && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))) {
			// Sets m_21223_ to m_21233_ in one step; because the condition needs the value below
			// m_21233_, this fires once per drop rather than on every call.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
			if (entity instanceof VivillyInkboundEchoEntity animatable)
				animatable.setAnimation("animation.Vivilly.inkburst");
		}
		// An unset dig reads as 0, so the fill runs on the first call; after that dig is stored as
		// 200, and this procedure writes it only here.
		if (entity.getPersistentData().m_128459_("dig") <= 0) {
			// Runs the fill as a server command source at the entity's position with permission
			// level 4. It clears only blocks in the #minecraft:vivillybreak tag, in a 5 by 4 by 5
			// box: x and z from -2 to +2, y from 0 to +3.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "/fill ~2 ~ ~-2 ~-2 ~3 ~2 air replace #minecraft:vivillybreak");
			entity.getPersistentData().m_128347_("dig", 200);
		}
		// inked is cleared and the charge zeroed immediately, so the next call does not schedule
		// the attack again; the chosen attack starts after a delay of 10.
		if (entity.getPersistentData().m_128471_("inked")) {
			entity.getPersistentData().m_128379_("inked", false);
			entity.getPersistentData().m_128347_("chargeink", 0);
			VieMod.queueServerWork(10, () -> {
				// Both branches read inkattack when the task runs; values above 0.4 take the burst
				// and all others take the pull below, so exactly one attack runs.
				if (entity.getPersistentData().m_128459_("inkattack") > 0.4) {
					if (entity instanceof VivillyInkboundEchoEntity animatable)
						animatable.setAnimation("animation.Vivilly.inkburst");
					// Applies f_19597_ at amplifier 255 for 33 ticks to the entity itself during
					// the windup.
					if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
						_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 33, 255, false, false));
					// The burst lands 25 after the windup, which is 35 after inked was cleared.
					VieMod.queueServerWork(25, () -> {
						if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
							_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, 1, false, false));
						// Spawns 60 particles spread 3, 1, 3 around the position captured when the
						// procedure ran.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123765_, (x), (y), (z), 60, 3, 1, 3, 0);
						{
							Vec3 _center = new Vec3((x), (y), (z));
							// Collects every entity in a box reaching 15 from the centre and sorts
							// them nearest first by squared distance; the sorting does not change
							// which entities are hit.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// Only players in survival or adventure mode are affected, because
								// creative and spectator players fail both checks.
								if (entityiterator instanceof Player && (new Object() {
									public boolean checkGamemode(Entity _ent) {
										// On the server the mode comes from the player's f_8941_
										// field; on the client it comes from the connection's
										// player info, which may be null, and any other entity
										// returns false.
										if (_ent instanceof ServerPlayer _serverPlayer)
											return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
										else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
										return false;
									}
								}.checkGamemode(entityiterator) || new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer)
											return _serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE;
										else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.ADVENTURE;
										return false;
									}
								}.checkGamemode(entityiterator))) {
									if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
										_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 1, false, false));
									if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
										_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1, false, false));
								}
								// One chargeink reset is queued for each found entity, including
								// non-players, 20 after the burst, so any charge gathered in the
								// meantime is wiped.
								VieMod.queueServerWork(20, () -> {
									entity.getPersistentData().m_128347_("chargeink", 0);
								});
							}
						}
					});
				}
				if (entity.getPersistentData().m_128459_("inkattack") <= 0.4) {
					if (entity instanceof VivillyInkboundEchoEntity animatable)
						animatable.setAnimation("animation.Vivilly.suck");
					{
						Vec3 _center = new Vec3((x), (y), (z));
						// Uses the same 15-reach search as the burst, but it runs straight after
						// the delay of 10 with no windup.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof Player)
									&& (new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer)
												return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
											else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
											return false;
										}
									}.checkGamemode(entityiterator) || new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer)
												return _serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE;
											else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.ADVENTURE;
											return false;
										}
									}.checkGamemode(entityiterator))) {
								// Survival or adventure players get f_19620_ at amplifier 1 for 40
								// ticks.
								if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
									_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 40, 1, false, false));
							}
							VieMod.queueServerWork(20, () -> {
								entity.getPersistentData().m_128347_("chargeink", 0);
							});
						}
					}
					// Queued even when the search finds nothing, so at least one reset always
					// follows the pull.
					VieMod.queueServerWork(20, () -> {
						entity.getPersistentData().m_128347_("chargeink", 0);
					});
				}
			});
		}
		// Climbs the block it is facing while chasing a player
		if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 50, 50, 50), e -> true).isEmpty()) {
			// Climbing needs a Player as the mob's m_5448_ target and stopclimb at exactly 0; a
			// non-Mob entity yields null and skips this branch.
			if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof Player) && (entity.getPersistentData().m_128459_("stopclimb") == 0)) {
				// Casts a ray 1 block from m_20299_ along m_20252_ and takes the returned block's
				// x and z, with y at the passed y plus 1. It climbs when that block passes
				// m_60815_ and the block two above its feet is Blocks.f_50016_. At y 64 facing a
				// wall, it tests the wall at y 65 and the space at y 66.
				if (world.m_8055_(BlockPos.m_274561_((entity.m_9236_().m_45547_(new ClipContext((entity.m_20299_(1)), (new Vec3((entity.m_20299_(1)).f_82479_ + ((entity.m_20252_(1)).f_82479_ * 1),
						(entity.m_20299_(1)).f_82480_ + ((entity.m_20252_(1)).f_82480_ * 1), (entity.m_20299_(1)).f_82481_ + ((entity.m_20252_(1)).f_82481_ * 1))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_()), y + 1, (entity.m_9236_().m_45547_(new ClipContext((entity.m_20299_(1)),
								(new Vec3((entity.m_20299_(1)).f_82479_ + ((entity.m_20252_(1)).f_82479_ * 1), (entity.m_20299_(1)).f_82480_ + ((entity.m_20252_(1)).f_82480_ * 1), (entity.m_20299_(1)).f_82481_ + ((entity.m_20252_(1)).f_82481_ * 1))), ClipContext.Block.OUTLINE,
								ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()))).m_60815_() && (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 2, entity.m_20189_())).m_60734_() == Blocks.f_50016_)) {
					// These 20-tick effects are refreshed on each call while the wall test holds,
					// so they run out soon after it stops; f_19620_ uses amplifier 8.
					if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
						_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 20, 8, false, false));
					if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
						_livEnt.m_7292_(new MobEffectInstance(VieModMobEffects.CLIMBING.get(), 20, 1, false, false));
					if (entity.getPersistentData().m_128459_("stopclimb") == 0) {
						if (entity instanceof VivillyInkboundEchoEntity animatable)
							animatable.setAnimation("animation.Vivilly.climb");
					}
				} else {
					// When the wall test fails, f_19620_ is removed at once instead of being left
					// to run out.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19620_);
				}
			}
		}
		// climbingtime counts calls with CLIMBING active, and only the branch below resets it, so
		// the count builds up across separate climbs.
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(VieModMobEffects.CLIMBING.get())) {
			entity.getPersistentData().m_128347_("climbingtime", entity.getPersistentData().m_128459_("climbingtime") + 1);
		}
		// Climbing too long triggers a cooldown
		if (entity.getPersistentData().m_128459_("climbingtime") > 400) {
			// Past 400 the count is cleared and a 200-call cooldown begins; 401 counted calls lead
			// to 200 calls with no climbing.
			entity.getPersistentData().m_128347_("climbingtime", 0);
			entity.getPersistentData().m_128347_("stopclimb", 200);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19620_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(VieModMobEffects.CLIMBING.get());
			entity.getPersistentData().m_128379_("activateclimbing", false);
			if (entity instanceof VivillyInkboundEchoEntity animatable)
				animatable.setAnimation("empty");
			// Sets empty again after a delay of 20, so any climb animation set in between is
			// replaced.
			VieMod.queueServerWork(20, () -> {
				if (entity instanceof VivillyInkboundEchoEntity animatable)
					animatable.setAnimation("empty");
			});
		}
		// While stopclimb is positive, each call strips both climb effects and lowers it by one,
		// which keeps the climb branch off because that branch needs exactly 0.
		if (entity.getPersistentData().m_128459_("stopclimb") > 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19620_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(VieModMobEffects.CLIMBING.get());
			entity.getPersistentData().m_128379_("activateclimbing", false);
			entity.getPersistentData().m_128347_("stopclimb", entity.getPersistentData().m_128459_("stopclimb") - 1);
		}
	}
}
