// Stand-in for Minecraft's ClientPacketListener; the stand-in has no client connection, so it lists no players.
package net.minecraft.client.multiplayer;

import java.util.UUID;

public class ClientPacketListener {
	public PlayerInfo m_104949_(UUID id) {
		return null;
	}
}
