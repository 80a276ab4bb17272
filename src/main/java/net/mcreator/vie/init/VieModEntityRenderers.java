/*
 * A client-only listener that binds each of the two entity types to its renderer constructor when
 * the renderer registration event fires.
 */
package net.mcreator.vie.init;

import net.mcreator.vie.client.renderer.InkslimeRenderer;
import net.mcreator.vie.client.renderer.VivillyInkboundEchoRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class VieModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Renderers are passed as constructor references, so the game builds each instance itself
		// with its own context.
		event.registerEntityRenderer(VieModEntities.VIVILLY_INKBOUND_ECHO.get(), VivillyInkboundEchoRenderer::new);
		event.registerEntityRenderer(VieModEntities.INKSLIME.get(), InkslimeRenderer::new);
	}
}
