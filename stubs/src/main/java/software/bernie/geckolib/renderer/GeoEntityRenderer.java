// Stand-in for GeckoLib's GeoEntityRenderer: it answers what it would draw.
package software.bernie.geckolib.renderer;

import java.io.InputStream;
import java.util.*;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animation.*;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends Entity & GeoEntity> extends EntityRenderer<T> {
	private final GeoModel<T> model;

	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
		super(context);
		this.model = model;
	}

	@Override
	public String render(T entity) {
		ResourceLocation texture = model.getTextureResource(entity), animationFile = model.getAnimationResource(entity);
		read(model.getModelResource(entity));
		read(texture);
		String animations = read(animationFile);
		// GeckoLib judges movement from limb swing instead.
		boolean moving = entity.m_20185_() != entity.f_19854_ || entity.m_20189_() != entity.f_19856_;
		List<String> played = new ArrayList<>();
		for (AnimationController<?> controller : entity.getAnimatableInstanceCache().getManager().getAnimationControllers()) {
			for (String name : controller.process(moving)) {
				// This only searches the file text for the quoted name, while GeckoLib parses the
				// animation file.
				if (!animations.contains("\"" + name + "\""))
					throw new IllegalStateException("No animation " + name + " in " + animationFile);
				played.add(name);
			}
		}
		return "texture " + texture + ", animations " + played;
	}

	private static String read(ResourceLocation resource) {
		InputStream in = GeoEntityRenderer.class.getResourceAsStream("/assets/" + resource.namespace() + "/" + resource.path());
		if (in == null)
			throw new IllegalStateException("Missing resource " + resource);
		try (Scanner scanner = new Scanner(in)) {
			return scanner.useDelimiter("\\A").next();
		}
	}
}
