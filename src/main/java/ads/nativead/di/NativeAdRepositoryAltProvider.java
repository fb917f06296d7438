package ads.nativead.di;

import android.app.Activity;

import com.miteza.native_ad.AdRendererRegistry;
import com.miteza.native_ad.NativeAdMiteZaRepository;

import ads.brarero.ToolbarBinder;
import ads3.AdsPositioningSettings;
import ads8.NativeAdsFragmentPolicy;
import antifraud.AdLoader2;
import app.ads5.AdsEligibility;
import app.coroutines.DispatcherProvider;
import app.experiments3.Experiments2;
import app.nativeads.NativeAdsPositioning;
import criteria.ExperimentFlags;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes the same inputs as ActivityNativeAdRepositoryProvider but routes them to
 * provideKeywordsNativeAdRepository.
 */
public final class NativeAdRepositoryAltProvider implements Factory<NativeAdMiteZaRepository> {

    public static NativeAdMiteZaRepository provideNativeAdRepository(
            NativeAdRepositoryModule nativeAdRepositoryModule, Provider<Activity> activity,
            Provider<ToolbarBinder> toolbarAdFlagPresenter,
            Provider<AdRendererRegistry> adRendererRegistry,
            Provider<NativeAdsFragmentPolicy> adsFragmentPolicy,
            Provider<NativeAdsPositioning> nativeAdsPositioningProvider,
            Provider<AdsPositioningSettings> adsPositioningSettings,
            Provider<Experiments2> experiments, AdsEligibility adsEligibility,
            Provider<AdLoader2> antiFraudLoader,
            Provider<DispatcherProvider> dispatcherProvider,
            ExperimentFlags experimentFlags) {
        // toolbarAdFlagPresenter and antiFraudLoader fill the same slots as toolbarsFlagKeeper and
        // adLoader in the other provider. The order must follow the module method, and only
        // adsEligibility and experimentFlags are passed unwrapped.
        return Preconditions.checkNotNullFromProvides(
                nativeAdRepositoryModule.provideKeywordsNativeAdRepository(
                        activity, toolbarAdFlagPresenter, adRendererRegistry, adsFragmentPolicy,
                        nativeAdsPositioningProvider, adsPositioningSettings, experiments,
                        adsEligibility, antiFraudLoader, dispatcherProvider, experimentFlags));
    }
}
