/*
 * Produces the AppSettingsSwapper bound under the Features qualifier by giving the features
 * AppSettingsManagerFacade, resolved from its Provider, to the module's swapper method. No scope
 * is recorded for this binding. The factory stores no result, so each get() goes back to the
 * module.
 */
package mobi.garlavel.app.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;
import mobi.garlavel.app.settings.facade.AppSettingsSwapper;

@ScopeMetadata
@QualifierMetadata("mobi.garlavel.app.settings.di.annotations.Features")
@DaggerGenerated
public final class AppSettingsModule_ProvideFeaturesAppSettingsSwapperFactory implements Factory<AppSettingsSwapper> {
  private final AppSettingsModule module;

  /**
   * Looked up only within get(), not during construction.
   */
  private final Provider<AppSettingsManagerFacade> facadeProvider;

  public AppSettingsModule_ProvideFeaturesAppSettingsSwapperFactory(AppSettingsModule module,
      Provider<AppSettingsManagerFacade> facadeProvider) {
    this.module = module;
    this.facadeProvider = facadeProvider;
  }

  @Override
  public AppSettingsSwapper get() {
    return provideFeaturesAppSettingsSwapper(module, facadeProvider.get());
  }

  public static AppSettingsModule_ProvideFeaturesAppSettingsSwapperFactory create(
      AppSettingsModule module, Provider<AppSettingsManagerFacade> facadeProvider) {
    return new AppSettingsModule_ProvideFeaturesAppSettingsSwapperFactory(module, facadeProvider);
  }

  public static AppSettingsSwapper provideFeaturesAppSettingsSwapper(AppSettingsModule instance,
      AppSettingsManagerFacade facade) {
    // If the module method returns null, a NullPointerException is thrown here instead of a null
    // swapper being handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturesAppSettingsSwapper(facade));
  }
}
