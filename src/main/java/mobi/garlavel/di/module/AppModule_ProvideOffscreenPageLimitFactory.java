/*
 * Exposes the offscreen page limit from AppModule.provideOffscreenPageLimit as an injectable
 * Integer.
 */
package mobi.garlavel.di.module;

import dagger.internal.Factory;

public final class AppModule_ProvideOffscreenPageLimitFactory implements Factory<Integer> {
	public final AppModule module;

	public AppModule_ProvideOffscreenPageLimitFactory(AppModule module) {
		this.module = module;
	}

	@Override
	public Integer get() {
		return provideOffscreenPageLimit(module);
	}

	public static AppModule_ProvideOffscreenPageLimitFactory create(AppModule module) {
		return new AppModule_ProvideOffscreenPageLimitFactory(module);
	}

	/**
	 * Returns a primitive int, so no null check is needed; get() autoboxes it into the Integer
	 * that the factory type requires.
	 */
	public static int provideOffscreenPageLimit(AppModule module) {
		return module.provideOffscreenPageLimit();
	}
}
