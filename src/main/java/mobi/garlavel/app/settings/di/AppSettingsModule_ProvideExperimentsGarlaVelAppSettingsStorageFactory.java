/*
 * Supplies the GarlaVelAppSettingsStorage bound under the Experiments qualifier by passing a Prefs
 * from its Provider to the module's storage method. Nothing is cached here, so each get() reaches
 * the module again with a freshly resolved Prefs.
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
@QualifierMetadata("mobi.garlavel.app.settings.di.annotations.Experiments")
@DaggerGenerated
public final class AppSettingsModule_ProvideExperimentsGarlaVelAppSettingsStorageFactory implements Factory<GarlaVelAppSettingsStorage> {
  private final AppSettingsModule module;

  private final Provider<Prefs> prefsProvider;

  public AppSettingsModule_ProvideExperimentsGarlaVelAppSettingsStorageFactory(
      AppSettingsModule module, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GarlaVelAppSettingsStorage get() {
    // get() is the Provider path; callers that already hold a Prefs can call the static method
    // below directly.
    return provideExperimentsGarlaVelAppSettingsStorage(module, prefsProvider.get());
  }

  public static AppSettingsModule_ProvideExperimentsGarlaVelAppSettingsStorageFactory create(
      AppSettingsModule module, Provider<Prefs> prefsProvider) {
    return new AppSettingsModule_ProvideExperimentsGarlaVelAppSettingsStorageFactory(module, prefsProvider);
  }

  public static GarlaVelAppSettingsStorage provideExperimentsGarlaVelAppSettingsStorage(
      AppSettingsModule instance, Prefs prefs) {
    // A null storage from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideExperimentsGarlaVelAppSettingsStorage(prefs));
  }
}
