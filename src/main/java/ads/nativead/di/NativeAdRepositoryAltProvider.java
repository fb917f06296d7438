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
import experiments.ExperimentFlags;
import yy.a_2;
import zy.c_2;
import zy.e_2;

/**
 * Takes the same inputs as ActivityNativeAdRepositoryProvider but routes them to
 * provideKeywordsNativeAdRepository.
 */
public final class NativeAdRepositoryAltProvider implements c_2<NativeAdMiteZaRepository> {

    public static NativeAdMiteZaRepository provideNativeAdRepository(
            NativeAdRepositoryModule nativeAdRepositoryModule, a_2<Activity> activity,
            a_2<ToolbarBinder> toolbarAdFlagPresenter,
            a_2<AdRendererRegistry> adRendererRegistry,
            a_2<NativeAdsFragmentPolicy> adsFragmentPolicy,
            a_2<NativeAdsPositioning> nativeAdsPositioningProvider,
            a_2<AdsPositioningSettings> adsPositioningSettings,
            a_2<Experiments2> experiments, AdsEligibility adsEligibility,
            a_2<AdLoader2> antiFraudLoader,
            a_2<DispatcherProvider> dispatcherProvider,
            ExperimentFlags experimentFlags) {
        // toolbarAdFlagPresenter and antiFraudLoader fill the same slots as toolbarsFlagKeeper and
        // adLoader in the other provider. The order must follow the module method, and only
        // adsEligibility and experimentFlags are passed unwrapped.
        return e_2.d(
                nativeAdRepositoryModule.provideKeywordsNativeAdRepository(
                        activity, toolbarAdFlagPresenter, adRendererRegistry, adsFragmentPolicy,
                        nativeAdsPositioningProvider, adsPositioningSettings, experiments,
                        adsEligibility, antiFraudLoader, dispatcherProvider, experimentFlags));
    }
}
