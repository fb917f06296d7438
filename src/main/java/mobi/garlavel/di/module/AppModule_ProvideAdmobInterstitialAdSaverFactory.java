/*
 * Builds the AdmobInterstitialAdSaver from an AdmobInterstitialSeparatedActivityConfig through
 * AppModule.provideAdmobInterstitialAdSaver. get() resolves the config from its provider and
 * passes it to the static helper. The helper rejects a null result. The class holds only the
 * module and that one provider, and keeps no other state between calls.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.interstitial.onstart.managers.needshow.admob.interstitial.AdmobInterstitialSeparatedActivityConfig;
import mobi.garlavel.interstitial.onstart.mvi.model.interstitial.admob.AdmobInterstitialAdSaver;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAdmobInterstitialAdSaverFactory implements Factory<AdmobInterstitialAdSaver> {
  private final AppModule module;

  /**
   * A Provider is stored instead of the config itself, so the config is not built until the first
   * get() call.
   */
  private final Provider<AdmobInterstitialSeparatedActivityConfig> admobInterstitialSeparatedActivityConfigProvider;

  public AppModule_ProvideAdmobInterstitialAdSaverFactory(AppModule module,
      Provider<AdmobInterstitialSeparatedActivityConfig> admobInterstitialSeparatedActivityConfigProvider) {
    this.module = module;
    this.admobInterstitialSeparatedActivityConfigProvider = admobInterstitialSeparatedActivityConfigProvider;
  }

  @Override
  public AdmobInterstitialAdSaver get() {
    // Every call runs the module method again. Reuse of a single saver relies on the component
    // applying the recorded Singleton scope.
    return provideAdmobInterstitialAdSaver(module, admobInterstitialSeparatedActivityConfigProvider.get());
  }

  public static AppModule_ProvideAdmobInterstitialAdSaverFactory create(AppModule module,
      Provider<AdmobInterstitialSeparatedActivityConfig> admobInterstitialSeparatedActivityConfigProvider) {
    return new AppModule_ProvideAdmobInterstitialAdSaverFactory(module, admobInterstitialSeparatedActivityConfigProvider);
  }

  /**
   * A null from the module method raises a NullPointerException here, naming the provides method,
   * rather than propagating to the injection site.
   */
  public static AdmobInterstitialAdSaver provideAdmobInterstitialAdSaver(AppModule instance,
      AdmobInterstitialSeparatedActivityConfig admobInterstitialSeparatedActivityConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdmobInterstitialAdSaver(admobInterstitialSeparatedActivityConfig));
  }
}
