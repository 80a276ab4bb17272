/*
 * JUnit tests that load the mod once into a small server and check its behaviour end to end. Each
 * test gets its own server and overworld, spawns mobs from the registered spawn eggs and players
 * at chosen x positions, and advances time with tick. It then inspects effects, persistent data
 * keys, blocks, the events recorded in level.played and the text ModLoader.render returns.
 * Registries and VieMod's static work queue are shared by all tests.
 */
package net.mcreator.vie;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.Stream;

import com.mojang.authlib.GameProfile;

import net.mcreator.vie.entity.*;
import net.mcreator.vie.init.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

class VieModTest {
	/**
	 * JUnit makes a new instance for each test method, so every test starts with an empty level.
	 */
	private final MinecraftServer server = new MinecraftServer();
	private final ServerLevel level = server.m_129783_();

	/**
	 * A mod class used only to check that ModLoader rejects loading it.
	 */
	@Mod("other")
	static class OtherMod {
	}

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load(VieMod.class);
	}

	private <T extends Entity> T spawn(RegistryObject<Item> egg, double x, double z) {
		// m_43228_(null) reads the egg's entity type with no item data, and m_20615_ creates that
		// entity in the level. The entity is then placed at y 1 and added.
		Entity mob = ((ForgeSpawnEggItem) egg.get()).m_43228_(null).m_20615_(level);
		mob.m_6034_(x, 1, z);
		level.m_7967_(mob);
		// Unchecked cast: the caller's expected type must match the egg, or a ClassCastException
		// surfaces where the result is used.
		return (T) mob;
	}

	private VivillyInkboundEchoEntity echo() {
		return spawn(VieModItems.VIVILLY_INKBOUND_ECHO_SPAWN_EGG, 0.5, 0.5);
	}

	private ServerPlayer player(double x, GameType gameMode) {
		ServerPlayer player = new ServerPlayer(level, new GameProfile(UUID.randomUUID(), "player"), gameMode);
		player.m_6034_(x, 1, 0.5);
		level.m_7967_(player);
		return player;
	}

	private void place(Block block, int x, int y, int z) {
		level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3);
	}

	private Block block(int x, int y, int z) {
		return level.m_8055_(new BlockPos(x, y, z)).m_60734_();
	}

	private void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tick();
	}

	@Test
	void loadingRegistersEverythingAndRefusesAModMissingFromModsToml() {
		// Expects every vie: key, in the order the registries are streamed: entity types, items,
		// effects, sounds.
		assertEquals(List.of("vie:vivilly_inkbound_echo", "vie:inkslime", "vie:vivilly_inkbound_echo_spawn_egg", "vie:inkslime_spawn_egg", "vie:climbing", "vie:vivilly_next_to_you",
				"vie:vivilly_come_outside", "vie:vivilly_right_behind_you", "vie:vivilly_help_me"),
				Stream.of(ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.SOUND_EVENTS).flatMap(registry -> registry.getKeys().stream())
						.map(ResourceLocation::toString).filter(name -> name.startsWith("vie:")).toList());
		var types = List.of(VieModEntities.VIVILLY_INKBOUND_ECHO.get(), VieModEntities.INKSLIME.get());
		assertTrue(ModLoader.ATTRIBUTES.keySet().containsAll(types) && ModLoader.RENDERERS.keySet().containsAll(types));
		assertThrows(IllegalStateException.class, () -> ModLoader.load(OtherMod.class));
	}

	@Test
	void spawnEggsMakeMobsThatTargetThePlayer() {
		ServerPlayer player = player(6.5, GameType.SURVIVAL);
		VivillyInkboundEchoEntity echo = echo();
		InkslimeEntity inkslime = spawn(VieModItems.INKSLIME_SPAWN_EGG, 3.5, 3.5);
		// One tick is expected to be enough for both target goals to pick the only player.
		tick(1);
		assertSame(player, echo.m_5448_());
		assertSame(player, inkslime.m_5448_());
	}

	@Test
	void echoRegeneratesEveryTickAndArmorsWhileInkarmorIsSet() {
		VivillyInkboundEchoEntity echo = echo();
		tick(2);
		assertEquals(60, echo.m_21124_(MobEffects.f_19605_).m_19557_());
		echo.getPersistentData().m_128379_("inkarmor", true);
		tick(1);
		assertTrue(echo.m_21023_(MobEffects.f_19606_) && echo.m_21023_(MobEffects.f_19596_));
	}

	@Test
	void chargedInkBurstsOrSucksOnSurvivalPlayersOnly() {
		VivillyInkboundEchoEntity echo = echo();
		ServerPlayer survivor = player(8.5, GameType.SURVIVAL), creative = player(-8.5, GameType.CREATIVE);
		// chargeink is expected to climb by one per tick, reaching 149, and to drop back to 0 on
		// the 150th tick.
		tick(149);
		assertEquals(149, echo.getPersistentData().m_128459_("chargeink"));
		tick(1);
		assertEquals(0, echo.getPersistentData().m_128459_("chargeink"));
		// With inkattack at 0.9, the survival player at x 8.5 must carry two effects within 35
		// ticks, and a 60-particle ink burst must be recorded at the echo's position.
		echo.getPersistentData().m_128347_("inkattack", 0.9);
		tick(35);
		assertTrue(survivor.m_21023_(MobEffects.f_19610_) && survivor.m_21023_(MobEffects.f_19597_));
		assertTrue(level.played.contains("particles minecraft:squid_ink x60 at (0.5, 1.0, 0.5)"));
		echo.getPersistentData().m_128347_("inkattack", 0.1);
		// A low inkattack with inked set is expected to levitate the survivor within 11 ticks. The
		// creative player at -8.5 must end with no effects at all.
		echo.getPersistentData().m_128379_("inked", true);
		tick(11);
		assertTrue(survivor.m_21023_(MobEffects.f_19620_));
		assertTrue(creative.m_21220_().isEmpty());
	}

	@Test
	void oneSoundPlaysAtTheEcho20TicksAfterTheTimerPasses600() {
		// Starting from 601, nothing may play for 19 ticks. Then exactly one vie:vivilly_ sound at
		// volume 2 or 4 must play at the echo's block on the 20th.
		echo().getPersistentData().m_128347_("soundtimer", 601);
		tick(19);
		assertTrue(level.played.isEmpty());
		tick(1);
		assertEquals(1, level.played.size());
		assertTrue(level.played.get(0).matches("sound vie:vivilly_\\w+ at BlockPos\\[x=0, y=1, z=0\\] volume [24]\\.0"));
	}

	@Test
	void echoHealsWithNoPlayerNearAndTakesItsTextureBackAbove50() {
		VivillyInkboundEchoEntity echo = echo();
		// With no player present, health 40 must read 100 after one tick. The texture is still
		// "inked" then, and is expected back to "vivilly" one tick later.
		echo.m_21153_(40);
		echo.setTexture("inked");
		tick(1);
		assertEquals(100, echo.m_21223_());
		assertEquals("inked", echo.getTexture());
		tick(1);
		assertEquals("vivilly", echo.getTexture());
	}

	@Test
	void digClearsOnlyTaggedBlocksInItsBox() {
		// Glass at (2, 4, -2) must become air. Glass at (3, 1, 0) and stone at (1, 2, 0) must
		// stay.
		place(Blocks.f_50058_, 2, 4, -2);
		place(Blocks.f_50058_, 3, 1, 0);
		place(Blocks.f_50069_, 1, 2, 0);
		echo();
		tick(1);
		assertSame(Blocks.f_50016_, block(2, 4, -2));
		assertSame(Blocks.f_50058_, block(3, 1, 0));
		assertSame(Blocks.f_50069_, block(1, 2, 0));
	}

	@Test
	void echoClimbsAWallTowardItsTargetAndRestsPast400Ticks() {
		VivillyInkboundEchoEntity echo = echo();
		// Yaw -90 faces +x, so the stone blocks at x 1 stand between the echo at 0.5 and the
		// player at 8.5.
		echo.m_146922_(-90);
		place(Blocks.f_50069_, 1, 1, 0);
		place(Blocks.f_50069_, 1, 2, 0);
		player(8.5, GameType.SURVIVAL);
		tick(2);
		assertTrue(echo.m_21023_(MobEffects.f_19620_) && echo.m_21023_(VieModMobEffects.CLIMBING.get()));
		// Once climbingtime is past 400, the next tick is expected to set stopclimb to 199 and
		// remove both levitation and Climbing.
		echo.getPersistentData().m_128347_("climbingtime", 401);
		tick(1);
		assertEquals(199, echo.getPersistentData().m_128459_("stopclimb"));
		assertFalse(echo.m_21023_(MobEffects.f_19620_) || echo.m_21023_(VieModMobEffects.CLIMBING.get()));
	}

	@Test
	void whenClimbingRunsOutTheEchoStepsUpAndBreaksGlassAhead() {
		VivillyInkboundEchoEntity echo = echo();
		echo.m_146922_(-90);
		// Climbing lasting 1 tick runs out on this tick. Its expiry must move the echo from (0.5,
		// 1) to (1.5, 2) and clear both glass blocks. The creative player with the same effect
		// only steps from -2.5 to -1.5.
		echo.getPersistentData().m_128347_("dig", 200);
		place(Blocks.f_50058_, 2, 4, 0);
		place(Blocks.f_50058_, 2, 5, 1);
		echo.m_7292_(new MobEffectInstance(VieModMobEffects.CLIMBING.get(), 1, 1, false, false));
		tick(1);
		assertEquals(List.of(1.5, 2.0), List.of(echo.m_20185_(), echo.m_20186_()));
		assertSame(Blocks.f_50016_, block(2, 4, 0));
		assertSame(Blocks.f_50016_, block(2, 5, 1));
		ServerPlayer player = player(-2.5, GameType.CREATIVE);
		player.m_146922_(-90);
		player.m_7292_(new MobEffectInstance(VieModMobEffects.CLIMBING.get(), 1, 1, false, false));
		tick(1);
		assertEquals(-1.5, player.m_20185_());
	}

	@Test
	void killingHealsTheEchoBy10UpTo90AndToFullAbove() {
		VivillyInkboundEchoEntity echo = echo();
		// From 85, a kill gives 85 + 10 = 95. From 91, it gives the maximum of 100.
		echo.m_21153_(85);
		this.<InkslimeEntity>spawn(VieModItems.INKSLIME_SPAWN_EGG, 3.5, 0.5).m_6469_(new DamageSource(echo), 100);
		assertEquals(95, echo.m_21223_());
		echo.m_21153_(91);
		this.<InkslimeEntity>spawn(VieModItems.INKSLIME_SPAWN_EGG, 3.5, 0.5).m_6469_(new DamageSource(echo), 100);
		assertEquals(100, echo.m_21223_());
	}

	@Test
	void queuedWorkRunsAfterExactlyItsTicksAndNestedWorkInItsOwnTurn() {
		List<String> ran = new ArrayList<>();
		// Outer runs at the END of the second tick. Inner is queued with count 1 during that pass,
		// is first counted at the third END, and runs there.
		VieMod.queueServerWork(2, () -> {
			ran.add("outer");
			VieMod.queueServerWork(1, () -> ran.add("inner"));
		});
		tick(1);
		assertEquals(List.of(), ran);
		tick(1);
		assertEquals(List.of("outer"), ran);
		tick(1);
		assertEquals(List.of("outer", "inner"), ran);
	}

	@Test
	void renderersDrawTheMobsWithTheirTexturesAndAnimations() {
		VivillyInkboundEchoEntity echo = echo();
		InkslimeEntity inkslime = spawn(VieModItems.INKSLIME_SPAWN_EGG, 3.5, 0.5);
		tick(1);
		assertEquals("texture vie:textures/entities/inkslime.png, animations [animation.inkslime.idle]", ModLoader.render(inkslime));
		assertEquals("texture vie:textures/entities/vivilly.png, animations [animation.Vivilly.idle]", ModLoader.render(echo));
		// After m_6021_ moves the echo one block, the movement controller must report walk, with
		// the climb set through setAnimation listed after it.
		echo.m_6021_(1.5, 1, 0.5);
		echo.setAnimation("animation.Vivilly.climb");
		assertTrue(ModLoader.render(echo).endsWith("[animation.Vivilly.walk, animation.Vivilly.climb]"));
		echo.setTexture("inked");
		assertThrows(IllegalStateException.class, () -> ModLoader.render(echo));
	}
}
