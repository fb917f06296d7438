/*
 * Supplies the GarlaVelAppSettingsStorage bound under the Features qualifier by passing a Prefs
 * from its Provider to the module's storage method. No instance is kept, so each get() calls the
 * module again with a newly resolved Prefs.
 */
package mobi.garlavel.app.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsStorage;

@ScopeMetadata
@QualifierMetadata("mobi.garlavel.app.settings.di.annotations.Features")
@DaggerGenerated
public final class AppSettingsModule_ProvideFeaturesGarlaVelAppSettingsStorageFactory implements Factory<GarlaVelAppSettingsStorage> {
  private final AppSettingsModule module;

  private final Provider<Prefs> prefsProvider;

  public AppSettingsModule_ProvideFeaturesGarlaVelAppSettingsStorageFactory(AppSettingsModule module,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GarlaVelAppSettingsStorage get() {
    // This is the Provider route; code that already has a Prefs can call the static method below
    // directly.
    return provideFeaturesGarlaVelAppSettingsStorage(module, prefsProvider.get());
  }

  public static AppSettingsModule_ProvideFeaturesGarlaVelAppSettingsStorageFactory create(
      AppSettingsModule module, Provider<Prefs> prefsProvider) {
    return new AppSettingsModule_ProvideFeaturesGarlaVelAppSettingsStorageFactory(module, prefsProvider);
  }

  public static GarlaVelAppSettingsStorage provideFeaturesGarlaVelAppSettingsStorage(
      AppSettingsModule instance, Prefs prefs) {
    // Fails fast with a NullPointerException if the module returns a null storage.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturesGarlaVelAppSettingsStorage(prefs));
  }
}
