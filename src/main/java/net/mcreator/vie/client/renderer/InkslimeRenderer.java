/*
 * Renders Inkslime entities with GeckoLib's entity renderer, giving each renderer a new
 * InkslimeModel.
 */
package net.mcreator.vie.client.renderer;

import net.mcreator.vie.entity.InkslimeEntity;
import net.mcreator.vie.entity.model.InkslimeModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class InkslimeRenderer extends GeoEntityRenderer<InkslimeEntity> {
	public InkslimeRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new InkslimeModel());
	}
}
