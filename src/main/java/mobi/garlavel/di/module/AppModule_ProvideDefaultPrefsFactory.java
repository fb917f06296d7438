/*
 * Exposes AppModule's no-argument provideDefaultPrefs as a Dagger Factory. get() forwards to the
 * static helper with the stored module, and the helper rejects a null DefaultPrefs with
 * NullPointerException.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.core.prefs.DefaultPrefs;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideDefaultPrefsFactory implements Factory<DefaultPrefs> {
  private final AppModule module;

  public AppModule_ProvideDefaultPrefsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DefaultPrefs get() {
    // No dependencies are resolved here; everything the prefs need must come from the module
    // instance itself.
    return provideDefaultPrefs(module);
  }

  public static AppModule_ProvideDefaultPrefsFactory create(AppModule module) {
    return new AppModule_ProvideDefaultPrefsFactory(module);
  }

  public static DefaultPrefs provideDefaultPrefs(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultPrefs());
  }
}
