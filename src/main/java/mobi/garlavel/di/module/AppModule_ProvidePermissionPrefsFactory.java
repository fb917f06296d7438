/*
 * Adapts AppModule's providePermissionPrefs to the Factory interface, with the module as the only
 * dependency. get() forwards to the static method, which invokes the module and rejects null with
 * NullPointerException.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.app.prefs.PermissionPrefs;

/**
 * Singleton is recorded as metadata, and the class itself reuses nothing between get() calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidePermissionPrefsFactory implements Factory<PermissionPrefs> {
  private final AppModule module;

  public AppModule_ProvidePermissionPrefsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PermissionPrefs get() {
    return providePermissionPrefs(module);
  }

  public static AppModule_ProvidePermissionPrefsFactory create(AppModule module) {
    return new AppModule_ProvidePermissionPrefsFactory(module);
  }

  public static PermissionPrefs providePermissionPrefs(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionPrefs());
  }
}
