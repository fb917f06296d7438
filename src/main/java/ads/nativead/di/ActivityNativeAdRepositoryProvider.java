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
 * Static entry point that forwards to NativeAdRepositoryModule.provideNativeAdRepository.
 */
public final class ActivityNativeAdRepositoryProvider implements Factory<NativeAdMiteZaRepository> {

    public static NativeAdMiteZaRepository provideNativeAdRepository(
            NativeAdRepositoryModule nativeAdRepositoryModule,
            Provider<Activity> activity, Provider<ToolbarBinder> toolbarsFlagKeeper,
            Provider<AdRendererRegistry> adRendererRegistry,
            Provider<NativeAdsFragmentPolicy> nativeAdsFragmentPolicy,
            Provider<NativeAdsPositioning> nativeAdsPositioningProvider,
            Provider<AdsPositioningSettings> adsPositioningSettings,
            Provider<Experiments2> experiments, AdsEligibility adsEligibility,
            Provider<AdLoader2> adLoader, Provider<DispatcherProvider> dispatcherProvider,
            ExperimentFlags experimentFlags) {
        // Arguments pass through unchanged and in the module's order. adsEligibility and
        // experimentFlags go in directly, while every other argument stays wrapped in Provider, so any
        // change here must match the module signature.
        return Preconditions.checkNotNullFromProvides(
                nativeAdRepositoryModule.provideNativeAdRepository(
                        activity, toolbarsFlagKeeper, adRendererRegistry, nativeAdsFragmentPolicy,
                        nativeAdsPositioningProvider, adsPositioningSettings, experiments, adsEligibility,
                        adLoader, dispatcherProvider, experimentFlags));
    }
}
