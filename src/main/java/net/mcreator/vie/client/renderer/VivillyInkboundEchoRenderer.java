/*
 * Renders Vivilly Inkbound Echo entities with GeckoLib's entity renderer. The
 * VivillyInkboundEchoModel it is given chooses the files, with a texture named by the entity's
 * synced texture string.
 */
package net.mcreator.vie.client.renderer;

import net.mcreator.vie.entity.VivillyInkboundEchoEntity;
import net.mcreator.vie.entity.model.VivillyInkboundEchoModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class VivillyInkboundEchoRenderer extends GeoEntityRenderer<VivillyInkboundEchoEntity> {
	public VivillyInkboundEchoRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new VivillyInkboundEchoModel());
	}
}
