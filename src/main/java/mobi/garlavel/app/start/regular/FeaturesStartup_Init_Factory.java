/*
 * Builds FeaturesStartup.AppSettingsFeaturesInit from a single AppSettingsManager, with the
 * Features qualifier recorded for that one dependency. get() resolves the provider and delegates
 * to newInstance, producing a new object on each call.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.settings.manager.AppSettingsManager;

@DaggerGenerated
@QualifierMetadata("mobi.garlavel.app.settings.di.annotations.Features")
@ScopeMetadata
public final class FeaturesStartup_Init_Factory implements Factory<FeaturesStartup.AppSettingsFeaturesInit> {
  /**
   * Supplies the AppSettingsManager that AppSettingsFeaturesInit takes. It is resolved only inside
   * get().
   */
  private final Provider<AppSettingsManager> settingsManagerFacadeProvider;

  public FeaturesStartup_Init_Factory(
      Provider<AppSettingsManager> settingsManagerFacadeProvider) {
    this.settingsManagerFacadeProvider = settingsManagerFacadeProvider;
  }

  @Override
  public FeaturesStartup.AppSettingsFeaturesInit get() {
    return newInstance(settingsManagerFacadeProvider.get());
  }

  public static FeaturesStartup_Init_Factory create(
      Provider<AppSettingsManager> settingsManagerFacadeProvider) {
    return new FeaturesStartup_Init_Factory(settingsManagerFacadeProvider);
  }

  public static FeaturesStartup.AppSettingsFeaturesInit newInstance(AppSettingsManager settingsManagerFacade) {
    return new FeaturesStartup.AppSettingsFeaturesInit(settingsManagerFacade);
  }
}
