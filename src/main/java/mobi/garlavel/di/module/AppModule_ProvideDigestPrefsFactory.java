/*
 * Makes the DigestPrefs from AppModule.provideDigestPrefs injectable, with no dependency beyond
 * the module. The value is not kept, so each get() asks the module again.
 */
package mobi.garlavel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.app.prefs.DigestPrefs;

public final class AppModule_ProvideDigestPrefsFactory implements Factory<DigestPrefs> {
	public final AppModule module;

	public AppModule_ProvideDigestPrefsFactory(AppModule module) {
		this.module = module;
	}

	@Override
	public DigestPrefs get() {
		return provideDigestPrefs(module);
	}

	public static AppModule_ProvideDigestPrefsFactory create(
			AppModule module) {
		return new AppModule_ProvideDigestPrefsFactory(module);
	}

	public static DigestPrefs provideDigestPrefs(AppModule module) {
		// A null value is rejected with NullPointerException.
		return Preconditions.checkNotNull(module.provideDigestPrefs(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
