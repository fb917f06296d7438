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
import experiments.ExperimentFlags;
import yy.a_2;
import zy.c_2;
import zy.e_2;

public final class NativeAdRepositoryFromFactoryProvider implements c_2<NativeAdMiteZaRepository> {

    public static NativeAdMiteZaRepository provideNativeAdRepository(
            FeedNativeAdModule feedNativeAdModule,
            Activity activity, ToolbarBinder headerFlagKeeper,
            AdRendererRegistry adRendererRegistry,
            a_2<NativeAdsConfig> nativeAdsConfigProvider,
            AdsConfigResolver adsConfigResolver,
            NativeAdsFragmentPolicy nativeAdsFragmentPolicy,
            Experiments2 experiments, FendaRixConfig fendaRixProvider,
            a_2<AdLoader2> adLoader,
            a_2<DispatcherProvider> dispatcherProvider,
            ExperimentFlags experimentFlags) {
        // Unlike the other repository providers, most inputs arrive already resolved here. Only
        // nativeAdsConfigProvider, adLoader and dispatcherProvider stay wrapped in a_2. The order
        // follows provideFeedNativeAdRepository.
        return e_2.d(feedNativeAdModule.provideFeedNativeAdRepository(
                activity, headerFlagKeeper, adRendererRegistry, nativeAdsConfigProvider,
                adsConfigResolver, nativeAdsFragmentPolicy, experiments, fendaRixProvider, adLoader,
                dispatcherProvider, experimentFlags));
    }
}
