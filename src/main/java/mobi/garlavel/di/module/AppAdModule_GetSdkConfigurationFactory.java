/*
 * Supplies the ad SDK's SdkConfiguration by resolving an AdIdsProvider and handing it to the held
 * AppAdModule's getSdkConfiguration method. Each get call resolves the provider and calls the
 * module method again, with no caching in this class.
 */
package mobi.garlavel.di.module;

import com.mopub.common.SdkConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.ids.AdIdsProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppAdModule_GetSdkConfigurationFactory implements Factory<SdkConfiguration> {
  private final AppAdModule module;

  private final Provider<AdIdsProvider> adIdsProvider;

  public AppAdModule_GetSdkConfigurationFactory(AppAdModule module,
      Provider<AdIdsProvider> adIdsProvider) {
    this.module = module;
    this.adIdsProvider = adIdsProvider;
  }

  @Override
  public SdkConfiguration get() {
    return getSdkConfiguration(module, adIdsProvider.get());
  }

  public static AppAdModule_GetSdkConfigurationFactory create(AppAdModule module,
      Provider<AdIdsProvider> adIdsProvider) {
    return new AppAdModule_GetSdkConfigurationFactory(module, adIdsProvider);
  }

  // A null result from the module method causes checkNotNullFromProvides to throw a
  // NullPointerException instead of returning null.
  public static SdkConfiguration getSdkConfiguration(AppAdModule instance,
      AdIdsProvider adIdsProvider) {
    return Preconditions.checkNotNullFromProvides(instance.getSdkConfiguration(adIdsProvider));
  }
}
