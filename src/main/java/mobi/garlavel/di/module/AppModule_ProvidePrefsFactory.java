/*
 * Supplies Prefs from the held AppModule's providePrefs method. get() delegates to the static
 * providePrefs, which can also be called with any module instance.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.app.prefs.Prefs;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvidePrefsFactory implements Factory<Prefs> {
  private final AppModule module;

  public AppModule_ProvidePrefsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Prefs get() {
    return providePrefs(module);
  }

  public static AppModule_ProvidePrefsFactory create(AppModule module) {
    return new AppModule_ProvidePrefsFactory(module);
  }

  /**
   * A null from the module raises NullPointerException here instead of being injected.
   */
  public static Prefs providePrefs(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePrefs());
  }
}
