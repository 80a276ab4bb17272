// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
	/**
	 * A name here, not Minecraft's particle type.
	 */
	public static final ResourceLocation f_123765_ = new ResourceLocation("squid_ink");
}
