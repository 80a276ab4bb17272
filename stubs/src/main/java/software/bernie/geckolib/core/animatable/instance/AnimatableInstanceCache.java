// Stand-in for GeckoLib's AnimatableInstanceCache.
package software.bernie.geckolib.core.animatable.instance;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animation.AnimatableManager;

public class AnimatableInstanceCache {
	private final AnimatableManager manager;

	public AnimatableInstanceCache(GeoEntity animatable) {
		// The manager is built at once here, while GeckoLib builds managers lazily per id.
		this.manager = new AnimatableManager(animatable);
	}

	public AnimatableManager getManager() {
		return manager;
	}
}
