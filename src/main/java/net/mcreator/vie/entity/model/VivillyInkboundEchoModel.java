/*
 * Tells GeckoLib where the Vivilly Inkbound Echo's resources live in the vie namespace. The
 * animation and geometry files are fixed, and the texture is chosen per entity from its synced
 * texture name.
 */
package net.mcreator.vie.entity.model;

import net.mcreator.vie.entity.VivillyInkboundEchoEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class VivillyInkboundEchoModel extends GeoModel<VivillyInkboundEchoEntity> {
	@Override
	public ResourceLocation getAnimationResource(VivillyInkboundEchoEntity entity) {
		return new ResourceLocation("vie", "animations/vivilly.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(VivillyInkboundEchoEntity entity) {
		return new ResourceLocation("vie", "geo/vivilly.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(VivillyInkboundEchoEntity entity) {
		// For example, texture "inked" gives vie:textures/entities/inked.png.
		return new ResourceLocation("vie", "textures/entities/" + entity.getTexture() + ".png");
	}
}
