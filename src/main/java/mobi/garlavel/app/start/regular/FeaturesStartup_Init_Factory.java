package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;

/**
 * The Features qualifier is recorded for the single facade dependency. This is the same facade
 * type that ExperimentsStartup.Init receives under Experiments.
 */
@DaggerGenerated
@QualifierMetadata("mobi.garlavel.app.settings.di.annotations.Features")
@ScopeMetadata
public final class FeaturesStartup_Init_Factory implements Factory<FeaturesStartup.Init> {
  private final Provider<AppSettingsManagerFacade> settingsManagerFacadeProvider;

  public FeaturesStartup_Init_Factory(
      Provider<AppSettingsManagerFacade> settingsManagerFacadeProvider) {
    this.settingsManagerFacadeProvider = settingsManagerFacadeProvider;
  }

  @Override
  public FeaturesStartup.Init get() {
    // Each call requests the facade again and builds a new Init.
    return newInstance(settingsManagerFacadeProvider.get());
  }

  public static FeaturesStartup_Init_Factory create(
      Provider<AppSettingsManagerFacade> settingsManagerFacadeProvider) {
    return new FeaturesStartup_Init_Factory(settingsManagerFacadeProvider);
  }

  public static FeaturesStartup.Init newInstance(AppSettingsManagerFacade settingsManagerFacade) {
    return new FeaturesStartup.Init(settingsManagerFacade);
  }
}
