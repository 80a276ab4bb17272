// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private final ResourceLocation name;
	private final BlockState defaultState;

	public Block(String name, boolean canOcclude) {
		this.name = new ResourceLocation(name);
		this.defaultState = new BlockState(this, canOcclude);
	}

	public BlockState m_49966_() {
		return defaultState;
	}

	@Override
	public String toString() {
		return name.toString();
	}
}
