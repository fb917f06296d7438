/*
 * Builds the AdmobAppOpenAdSaver from an AppOpenSeparatedActivityConfig via
 * AppModule.provideAdmobAppOpenAdSaver. Construction only stores the module and the config
 * provider. Each get() fetches the config and delegates to the static helper, which turns a null
 * module result into a NullPointerException.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.interstitial.onstart.managers.needshow.admob.appopen.AppOpenSeparatedActivityConfig;
import mobi.garlavel.interstitial.onstart.mvi.model.appopen.AdmobAppOpenAdSaver;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAdmobAppOpenAdSaverFactory implements Factory<AdmobAppOpenAdSaver> {
  private final AppModule module;

  private final Provider<AppOpenSeparatedActivityConfig> appOpenSeparatedActivityConfigProvider;

  public AppModule_ProvideAdmobAppOpenAdSaverFactory(AppModule module,
      Provider<AppOpenSeparatedActivityConfig> appOpenSeparatedActivityConfigProvider) {
    this.module = module;
    this.appOpenSeparatedActivityConfigProvider = appOpenSeparatedActivityConfigProvider;
  }

  @Override
  public AdmobAppOpenAdSaver get() {
    // The config is read fresh on each call, so a saver built later sees whatever config instance
    // the provider then returns.
    return provideAdmobAppOpenAdSaver(module, appOpenSeparatedActivityConfigProvider.get());
  }

  public static AppModule_ProvideAdmobAppOpenAdSaverFactory create(AppModule module,
      Provider<AppOpenSeparatedActivityConfig> appOpenSeparatedActivityConfigProvider) {
    return new AppModule_ProvideAdmobAppOpenAdSaverFactory(module, appOpenSeparatedActivityConfigProvider);
  }

  /**
   * Wrapping the module call in checkNotNullFromProvides means the module method must never return
   * null for this binding.
   */
  public static AdmobAppOpenAdSaver provideAdmobAppOpenAdSaver(AppModule instance,
      AppOpenSeparatedActivityConfig appOpenSeparatedActivityConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdmobAppOpenAdSaver(appOpenSeparatedActivityConfig));
  }
}
