/*
 * Gives GeckoLib the animation, geometry and texture locations for InkslimeEntity, all in the
 * "vie" namespace; only the texture path depends on the entity instance.
 */
package net.mcreator.vie.entity.model;

import net.mcreator.vie.entity.InkslimeEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class InkslimeModel extends GeoModel<InkslimeEntity> {
	@Override
	public ResourceLocation getAnimationResource(InkslimeEntity entity) {
		return new ResourceLocation("vie", "animations/inkslime.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(InkslimeEntity entity) {
		return new ResourceLocation("vie", "geo/inkslime.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(InkslimeEntity entity) {
		// The file name comes from entity.getTexture(), so a value "inkslime" resolves to
		// vie:textures/entities/inkslime.png.
		return new ResourceLocation("vie", "textures/entities/" + entity.getTexture() + ".png");
	}
}
