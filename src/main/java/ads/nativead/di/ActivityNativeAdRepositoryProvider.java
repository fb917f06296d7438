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
 * Static entry point that forwards to NativeAdRepositoryModule.provideNativeAdRepository.
 */
public final class ActivityNativeAdRepositoryProvider implements c_2<NativeAdMiteZaRepository> {

    public static NativeAdMiteZaRepository provideNativeAdRepository(
            NativeAdRepositoryModule nativeAdRepositoryModule,
            a_2<Activity> activity, a_2<ToolbarBinder> toolbarsFlagKeeper,
            a_2<AdRendererRegistry> adRendererRegistry,
            a_2<NativeAdsFragmentPolicy> nativeAdsFragmentPolicy,
            a_2<NativeAdsPositioning> nativeAdsPositioningProvider,
            a_2<AdsPositioningSettings> adsPositioningSettings,
            a_2<Experiments2> experiments, AdsEligibility adsEligibility,
            a_2<AdLoader2> adLoader, a_2<DispatcherProvider> dispatcherProvider,
            ExperimentFlags experimentFlags) {
        // Arguments pass through unchanged and in the module's order. adsEligibility and
        // experimentFlags go in directly, while every other argument stays wrapped in a_2, so any
        // change here must match the module signature.
        return e_2.d(
                nativeAdRepositoryModule.provideNativeAdRepository(
                        activity, toolbarsFlagKeeper, adRendererRegistry, nativeAdsFragmentPolicy,
                        nativeAdsPositioningProvider, adsPositioningSettings, experiments, adsEligibility,
                        adLoader, dispatcherProvider, experimentFlags));
    }
}
