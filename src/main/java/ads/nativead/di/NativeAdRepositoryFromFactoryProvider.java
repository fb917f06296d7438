package ads.nativead.di;

import android.app.Activity;

import com.miteza.native_ad.AdRendererRegistry;
import com.miteza.native_ad.NativeAdMiteZaRepository;

import ads.brarero.ToolbarBinder;
import ads3.AdsConfigResolver;
import ads8.NativeAdsFragmentPolicy;
import antifraud.AdLoader2;
import app.coroutines.DispatcherProvider;
import app.experiments3.Experiments2;
import app.nativeads.NativeAdsConfig;
import app.fendarix.FendaRixConfig;
import criteria.ExperimentFlags;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeAdRepositoryFromFactoryProvider implements Factory<NativeAdMiteZaRepository> {

    public static NativeAdMiteZaRepository provideNativeAdRepository(
            FeedNativeAdModule feedNativeAdModule,
            Activity activity, ToolbarBinder headerFlagKeeper,
            AdRendererRegistry adRendererRegistry,
            Provider<NativeAdsConfig> nativeAdsConfigProvider,
            AdsConfigResolver adsConfigResolver,
            NativeAdsFragmentPolicy nativeAdsFragmentPolicy,
            Experiments2 experiments, FendaRixConfig fendaRixProvider,
            Provider<AdLoader2> adLoader,
            Provider<DispatcherProvider> dispatcherProvider,
            ExperimentFlags experimentFlags) {
        // Unlike the other repository providers, most inputs arrive already resolved here. Only
        // nativeAdsConfigProvider, adLoader and dispatcherProvider stay wrapped in Provider. The order
        // follows provideFeedNativeAdRepository.
        return Preconditions.checkNotNullFromProvides(feedNativeAdModule.provideFeedNativeAdRepository(
                activity, headerFlagKeeper, adRendererRegistry, nativeAdsConfigProvider,
                adsConfigResolver, nativeAdsFragmentPolicy, experiments, fendaRixProvider, adLoader,
                dispatcherProvider, experimentFlags));
    }
}
