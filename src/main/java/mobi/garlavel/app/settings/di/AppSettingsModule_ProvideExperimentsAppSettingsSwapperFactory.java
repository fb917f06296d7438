/*
 * Produces the AppSettingsSwapper bound under the Experiments qualifier by passing the experiments
 * AppSettingsManagerFacade, taken from its Provider, to the module's swapper method. Unlike the
 * facade binding, no scope is recorded. Nothing is cached here, so every get() calls the module
 * method again.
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
@QualifierMetadata("mobi.garlavel.app.settings.di.annotations.Experiments")
@DaggerGenerated
public final class AppSettingsModule_ProvideExperimentsAppSettingsSwapperFactory implements Factory<AppSettingsSwapper> {
  private final AppSettingsModule module;

  /**
   * Resolved only inside get(), never in the constructor.
   */
  private final Provider<AppSettingsManagerFacade> facadeProvider;

  public AppSettingsModule_ProvideExperimentsAppSettingsSwapperFactory(AppSettingsModule module,
      Provider<AppSettingsManagerFacade> facadeProvider) {
    this.module = module;
    this.facadeProvider = facadeProvider;
  }

  @Override
  public AppSettingsSwapper get() {
    return provideExperimentsAppSettingsSwapper(module, facadeProvider.get());
  }

  public static AppSettingsModule_ProvideExperimentsAppSettingsSwapperFactory create(
      AppSettingsModule module, Provider<AppSettingsManagerFacade> facadeProvider) {
    return new AppSettingsModule_ProvideExperimentsAppSettingsSwapperFactory(module, facadeProvider);
  }

  public static AppSettingsSwapper provideExperimentsAppSettingsSwapper(AppSettingsModule instance,
      AppSettingsManagerFacade facade) {
    // A null result from the module becomes a NullPointerException here rather than a null swapper
    // returned to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideExperimentsAppSettingsSwapper(facade));
  }
}
