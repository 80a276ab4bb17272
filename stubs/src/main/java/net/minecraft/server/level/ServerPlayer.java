// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	public final ServerPlayerGameMode f_8941_;

	/**
	 * Game mode comes as an argument here, unlike Minecraft's constructor.
	 */
	public ServerPlayer(ServerLevel level, GameProfile profile, GameType gameMode) {
		super(level, profile);
		this.f_8941_ = new ServerPlayerGameMode(gameMode);
	}
}
