/*
 * Moves and turns an entity based on the blocks a short view ray finds ahead of it. If the block
 * two above y in the hit column is Blocks.f_50016_, the code removes the climbing effect and steps
 * the entity one block forward and up. If the block one above y passes m_60815_, the entity is
 * aimed at the wall and a Mob's navigation is halted. A stored "climbingtime" above 300 with
 * non-f_50016_ blocks over the given column clears two effects. For VivillyInkboundEchoEntity,
 * Blocks.f_50058_ is then broken in a three-wide band ahead at y + 3 and y + 4.
 */
package net.mcreator.vie.procedures;

import net.mcreator.vie.entity.VivillyInkboundEchoEntity;
import net.mcreator.vie.init.VieModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class ClimbingEffectExpiresProcedure {
	/**
	 * y is the base for every height checked below. x and z are mixed with the entity's live
	 * coordinates, so they should describe the same spot for the offsets to line up.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A one-unit ClipContext ray runs from m_20299_(1) along m_20252_(1), tested against block
		// outlines and ignoring fluids. The hit position gives the x and z of the column, which
		// are paired with y + 2. The ray is cast twice with identical input, once for x and once
		// for z.
		if ((world.m_8055_(BlockPos.m_274561_(entity.m_9236_()
				.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(1)), ClipContext.Block.OUTLINE,
						ClipContext.Fluid.NONE, entity))
				.m_82425_().m_123341_(), y + 2,
				entity.m_9236_()
						.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(1)), ClipContext.Block.OUTLINE,
								ClipContext.Fluid.NONE, entity))
						.m_82425_().m_123343_())))
				.m_60734_() == Blocks.f_50016_) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(VieModMobEffects.CLIMBING.get());
			// Only the four horizontal Direction values move the entity, one block along the
			// facing axis and one up from y. For example, facing NORTH at y = 64 and z = 10.5
			// lands at y 65, z 9.5.
			if (entity.m_6350_() == Direction.NORTH) {
				entity.m_6021_(entity.m_20185_(), y + 1, entity.m_20189_() - 1);
				// ServerPlayer instances also get f_8906_.m_9774_ with their current rotation. It
				// reads m_20185_ and m_20189_ after m_6021_ has run, so it sends the post-move
				// coordinates.
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), y + 1, entity.m_20189_(), entity.m_146908_(), entity.m_146909_());
			}
			if (entity.m_6350_() == Direction.SOUTH) {
				entity.m_6021_(entity.m_20185_(), y + 1, entity.m_20189_() + 1);
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), y + 1, entity.m_20189_(), entity.m_146908_(), entity.m_146909_());
			}
			if (entity.m_6350_() == Direction.WEST) {
				entity.m_6021_(entity.m_20185_() - 1, y + 1, entity.m_20189_());
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), y + 1, entity.m_20189_(), entity.m_146908_(), entity.m_146909_());
			}
			if (entity.m_6350_() == Direction.EAST) {
				entity.m_6021_(entity.m_20185_() + 1, y + 1, entity.m_20189_());
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), y + 1, entity.m_20189_(), entity.m_146908_(), entity.m_146909_());
			}
		}
		// The same ray is cast again, now testing the block at y + 1 with m_60815_. Because this
		// runs after any move above, the ray starts from the entity's new position.
		if ((world.m_8055_(BlockPos.m_274561_(entity.m_9236_()
				.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(1)), ClipContext.Block.OUTLINE,
						ClipContext.Fluid.NONE, entity))
				.m_82425_().m_123341_(), y + 1,
				entity.m_9236_()
						.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(1)), ClipContext.Block.OUTLINE,
								ClipContext.Fluid.NONE, entity))
						.m_82425_().m_123343_())))
				.m_60815_()) {
			if (entity.m_6350_() == Direction.NORTH) {
				// The EYES anchor is aimed 1.5 blocks ahead at height y + 1. For example, facing
				// NORTH at z = 10.5 with y = 64 looks at (x, 65, 9.0).
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), y + 1, entity.m_20189_() - 1.5));
			}
			if (entity.m_6350_() == Direction.SOUTH) {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), y + 1, entity.m_20189_() + 1.5));
			}
			if (entity.m_6350_() == Direction.WEST) {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_() - 1.5, y + 1, entity.m_20189_()));
			}
			if (entity.m_6350_() == Direction.EAST) {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_() + 1.5, y + 1, entity.m_20189_()));
			}
			// Only Mob instances get m_21573_().m_26573_(); other entities are just turned.
			if (entity instanceof Mob _mobEntity)
				_mobEntity.m_21573_().m_26573_();
		}
		// "climbingtime" must be strictly above 300, so 301 passes and 300 does not. Both blocks
		// at y + 1 and y + 2 over the given x, z must be something other than Blocks.f_50016_. The
		// counter is only read here and never changed.
		if (entity.getPersistentData().m_128459_("climbingtime") > 300 && world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() != Blocks.f_50016_
				&& world.m_8055_(BlockPos.m_274561_(x, y + 2, z)).m_60734_() != Blocks.f_50016_) {
			// Both CLIMBING and MobEffects.f_19620_ are removed, and only from LivingEntity
			// instances.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(VieModMobEffects.CLIMBING.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19620_);
		}
		// For VivillyInkboundEchoEntity only, the row one block ahead in the facing direction at y
		// + 3 is scanned three wide. Each Blocks.f_50058_ found there is removed with
		// m_46961_(pos, false).
		if (entity instanceof VivillyInkboundEchoEntity) {
			// East and west take x from the entity's live m_20185_ and z from the parameter. For
			// example, facing EAST at x 10.5 builds positions from x 11.5 with z - 1, z and z + 1.
			if (entity.m_6350_() == Direction.EAST) {
				if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 1, y + 3, z)).m_60734_() == Blocks.f_50058_) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + 1, y + 3, z), false);
				}
				if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 1, y + 3, z - 1)).m_60734_() == Blocks.f_50058_) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + 1, y + 3, z - 1), false);
				}
				if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 1, y + 3, z + 1)).m_60734_() == Blocks.f_50058_) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + 1, y + 3, z + 1), false);
				}
			}
			// The mirror of the east case, one block toward smaller x from the live coordinate.
			if (entity.m_6350_() == Direction.WEST) {
				if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() - 1, y + 3, z)).m_60734_() == Blocks.f_50058_) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() - 1, y + 3, z), false);
				}
				if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() - 1, y + 3, z - 1)).m_60734_() == Blocks.f_50058_) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() - 1, y + 3, z - 1), false);
				}
				if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() - 1, y + 3, z + 1)).m_60734_() == Blocks.f_50058_) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() - 1, y + 3, z + 1), false);
				}
			}
			// North and south use the parameters x and z, spreading x - 1 to x + 1 at z + 1 or z -
			// 1.
			if (entity.m_6350_() == Direction.SOUTH) {
				if (world.m_8055_(BlockPos.m_274561_(x, y + 3, z + 1)).m_60734_() == Blocks.f_50058_) {
					world.m_46961_(BlockPos.m_274561_(x, y + 3, z + 1), false);
				}
				if (world.m_8055_(BlockPos.m_274561_(x - 1, y + 3, z + 1)).m_60734_() == Blocks.f_50058_) {
					world.m_46961_(BlockPos.m_274561_(x - 1, y + 3, z + 1), false);
				}
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y + 3, z + 1)).m_60734_() == Blocks.f_50058_) {
					world.m_46961_(BlockPos.m_274561_(x + 1, y + 3, z + 1), false);
				}
			}
			if (entity.m_6350_() == Direction.NORTH) {
				if (world.m_8055_(BlockPos.m_274561_(x, y + 3, z - 1)).m_60734_() == Blocks.f_50058_) {
					world.m_46961_(BlockPos.m_274561_(x, y + 3, z - 1), false);
				}
				if (world.m_8055_(BlockPos.m_274561_(x - 1, y + 3, z - 1)).m_60734_() == Blocks.f_50058_) {
					world.m_46961_(BlockPos.m_274561_(x - 1, y + 3, z - 1), false);
				}
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y + 3, z - 1)).m_60734_() == Blocks.f_50058_) {
					world.m_46961_(BlockPos.m_274561_(x + 1, y + 3, z - 1), false);
				}
			}
		}
		// The same three-wide scan repeats one level higher at y + 4, so together with the pass
		// above, a two-high band ahead is cleared of Blocks.f_50058_.
		if (entity instanceof VivillyInkboundEchoEntity) {
			if (entity.m_6350_() == Direction.EAST) {
				if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 1, y + 4, z)).m_60734_() == Blocks.f_50058_) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + 1, y + 4, z), false);
				}
				if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 1, y + 4, z - 1)).m_60734_() == Blocks.f_50058_) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + 1, y + 4, z - 1), false);
				}
				if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 1, y + 4, z + 1)).m_60734_() == Blocks.f_50058_) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + 1, y + 4, z + 1), false);
				}
			}
			// As above, west reads the live m_20185_ minus one rather than the parameter x.
			if (entity.m_6350_() == Direction.WEST) {
				if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() - 1, y + 4, z)).m_60734_() == Blocks.f_50058_) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() - 1, y + 4, z), false);
				}
				if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() - 1, y + 4, z - 1)).m_60734_() == Blocks.f_50058_) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() - 1, y + 4, z - 1), false);
				}
				if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() - 1, y + 4, z + 1)).m_60734_() == Blocks.f_50058_) {
					world.m_46961_(BlockPos.m_274561_(entity.m_20185_() - 1, y + 4, z + 1), false);
				}
			}
			if (entity.m_6350_() == Direction.SOUTH) {
				if (world.m_8055_(BlockPos.m_274561_(x, y + 4, z + 1)).m_60734_() == Blocks.f_50058_) {
					world.m_46961_(BlockPos.m_274561_(x, y + 4, z + 1), false);
				}
				if (world.m_8055_(BlockPos.m_274561_(x - 1, y + 4, z + 1)).m_60734_() == Blocks.f_50058_) {
					world.m_46961_(BlockPos.m_274561_(x - 1, y + 4, z + 1), false);
				}
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y + 4, z + 1)).m_60734_() == Blocks.f_50058_) {
					world.m_46961_(BlockPos.m_274561_(x + 1, y + 4, z + 1), false);
				}
			}
			// For example, facing NORTH with z = 20, this checks z 19 at x - 1, x and x + 1, all
			// at y + 4.
			if (entity.m_6350_() == Direction.NORTH) {
				if (world.m_8055_(BlockPos.m_274561_(x, y + 4, z - 1)).m_60734_() == Blocks.f_50058_) {
					world.m_46961_(BlockPos.m_274561_(x, y + 4, z - 1), false);
				}
				if (world.m_8055_(BlockPos.m_274561_(x - 1, y + 4, z - 1)).m_60734_() == Blocks.f_50058_) {
					world.m_46961_(BlockPos.m_274561_(x - 1, y + 4, z - 1), false);
				}
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y + 4, z - 1)).m_60734_() == Blocks.f_50058_) {
					world.m_46961_(BlockPos.m_274561_(x + 1, y + 4, z - 1), false);
				}
			}
		}
	}
}
