// Stand-in for Minecraft's ServerPlayerGameMode.
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	/**
	 * Fixed here; Minecraft's can change.
	 */
	private final GameType gameMode;

	public ServerPlayerGameMode(GameType gameMode) {
		this.gameMode = gameMode;
	}

	public GameType m_9290_() {
		return gameMode;
	}
}
