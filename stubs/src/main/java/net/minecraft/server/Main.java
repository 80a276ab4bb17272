// Stand-in for Minecraft's server start: runs the mod in a small level.
package net.minecraft.server;

import java.util.*;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	/**
	 * Minecraft's server Main parses launch options and starts a dedicated server. This one
	 * instead takes one optional tick count (800 by default) and builds a stone floor with glass.
	 * It then spawns a player and both mobs, runs the ticks and prints the resulting state.
	 */
	public static void main(String[] args) throws Exception {
		int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 800;
		ModLoader.load(Class.forName("net.mcreator.vie.VieMod"));
		for (var registry : List.of(ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.SOUND_EVENTS))
			System.out.println("Registered: " + registry.getKeys().stream().filter(key -> key.namespace().equals("vie")).toList());
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		List<BlockPos> glass = new ArrayList<>(List.of(new BlockPos(0, 1, -1), new BlockPos(0, 1, 2)));
		for (int z = -4; z <= 4; z++) {
			for (int x = -4; x <= 14; x++)
				for (int y = 0; y <= (x == 2 ? 2 : 0); y++)
					level.m_7731_(new BlockPos(x, y, z), Blocks.f_50069_.m_49966_(), 3);
			glass.add(new BlockPos(2, 3, z));
		}
		glass.forEach(pos -> level.m_7731_(pos, Blocks.f_50058_.m_49966_(), 3));
		ServerPlayer player = new ServerPlayer(level, new GameProfile(UUID.randomUUID(), "Player"), GameType.SURVIVAL);
		player.m_6034_(11.5, 1, 0.5);
		level.m_7967_(player);
		Mob echo = spawn(level, "vie:vivilly_inkbound_echo_spawn_egg", 1.5), inkslime = spawn(level, "vie:inkslime_spawn_egg", 6.5);
		echo.m_146922_(-90);
		for (int tick = 0; tick < ticks; tick++) {
			server.tick();
			// Levitation lifts 0.05 blocks a tick for each level, which the stand-in does not simulate.
			for (LivingEntity entity : List.of(echo, player))
				if (entity.m_21023_(MobEffects.f_19620_))
					entity.m_6034_(entity.m_20185_(), entity.m_20186_() + 0.05 * (entity.m_21124_(MobEffects.f_19620_).m_19564_() + 1), entity.m_20189_());
		}
		System.out.printf("After %d ticks the Inkbound Echo is at (%.2f, %.2f, %.2f) with health %.1f%n  effects %s%n  data %s%n  drawn with %s%n", ticks, echo.m_20185_(),
				echo.m_20186_(), echo.m_20189_(), echo.m_21223_(), echo.m_21220_(), echo.getPersistentData(), ModLoader.render(echo));
		System.out.println("Inkslime targets the player: " + (inkslime.m_5448_() == player) + ", drawn with " + ModLoader.render(inkslime));
		System.out.println("Player effects " + player.m_21220_() + "\nPlayed " + level.played);
		System.out.println("Blocks dug " + glass.stream().filter(pos -> level.m_8055_(pos).m_60734_() == Blocks.f_50016_).toList());
	}

	private static Mob spawn(ServerLevel level, String egg, double x) {
		Mob mob = (Mob) ((ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation(egg))).m_43228_(null).m_20615_(level);
		mob.m_6034_(x, 1, 0.5);
		level.m_7967_(mob);
		return mob;
	}
}
