// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public int m_8767_(ResourceLocation type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// Particles are only logged as text in played here; Minecraft sends them to nearby
		// players.
		played.add(String.format("particles %s x%d at (%.1f, %.1f, %.1f)", type, count, x, y, z));
		return count;
	}

	public void tick() {
		for (Entity entity : List.copyOf(entities))
			if (entity.m_6084_())
				entity.m_8119_();
	}
}
