/*
 * Exposes the Resources returned by ActivityModule.provideResources as an injectable value, with
 * no other dependencies. Both get() and the static method go through the module every time.
 */
package mobi.garlavel.di.module;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideResourcesFactory implements Factory<Resources> {
	public final ActivityModule module;

	public ActivityModule_ProvideResourcesFactory(ActivityModule module) {
		this.module = module;
	}

	@Override
	public Resources get() {
		return provideResources(module);
	}

	public static ActivityModule_ProvideResourcesFactory create(
			ActivityModule module) {
		return new ActivityModule_ProvideResourcesFactory(module);
	}

	public static Resources provideResources(ActivityModule module) {
		// Fails fast with NullPointerException when the module yields null.
		return Preconditions.checkNotNull(module.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
