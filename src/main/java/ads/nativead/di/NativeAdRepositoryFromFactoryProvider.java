/*
 * Supplies a NativeAdMiteZaRepository through FeedNativeAdModule.provideFeedNativeAdRepository.
 * The NativeAdRepositoryModule factories take positioning inputs and AdsEligibility; this one
 * takes NativeAdsConfig and AdsConfigResolver in place of the positioning inputs, and
 * FendaRixConfig in place of AdsEligibility. Each get() resolves eight of its eleven providers up
 * front and passes the rest as providers. A null result from the module is rejected with an
 * exception.
 */
package ads.nativead.di;

import android.app.Activity;

import com.miteza.native_ad.AdRendererRegistry;
import com.miteza.native_ad.NativeAdMiteZaRepository;

import ads.brarero.WaterfallLoaderProxy;
import ads3.AdsConfigResolver;
import mobi.garlavel.ads.ids.NativeAdParamsProvider;
import antifraud.AdLoader2;
import app.coroutines.DispatcherProvider;
import app.experiments3.Experiments2;
import app.nativeads.NativeAdsConfig;
import app.fendarix.FendaRixConfig;
import criteria.ExperimentFlags;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no result, so every get() call resolves its providers and asks the module again.
 */
public final class NativeAdRepositoryFromFactoryProvider implements Factory<NativeAdMiteZaRepository> {
    private final FeedNativeAdModule module;

    private final Provider<Activity> activity;

    private final Provider<WaterfallLoaderProxy> headerFlagKeeper;

    private final Provider<AdRendererRegistry> adRendererRegistry;

    /**
     * One of three inputs left as a Provider, so the module, not this factory, decides when a
     * NativeAdsConfig is fetched.
     */
    private final Provider<NativeAdsConfig> nativeAdsConfigProvider;

    private final Provider<AdsConfigResolver> adsConfigResolver;

    private final Provider<NativeAdParamsProvider> nativeAdsFragmentPolicy;

    private final Provider<Experiments2> experiments;

    private final Provider<FendaRixConfig> fendaRixProvider;

    /**
     * Stays wrapped, as in the NativeAdRepositoryModule factories.
     */
    private final Provider<AdLoader2> adLoader;

    private final Provider<DispatcherProvider> dispatcherProvider;

    private final Provider<ExperimentFlags> experimentFlags;

    /**
     * Stores references only; no provider is called during construction.
     */
    public NativeAdRepositoryFromFactoryProvider(FeedNativeAdModule module, Provider<Activity> activity, Provider<WaterfallLoaderProxy> headerFlagKeeper, Provider<AdRendererRegistry> adRendererRegistry, Provider<NativeAdsConfig> nativeAdsConfigProvider, Provider<AdsConfigResolver> adsConfigResolver, Provider<NativeAdParamsProvider> nativeAdsFragmentPolicy, Provider<Experiments2> experiments, Provider<FendaRixConfig> fendaRixProvider, Provider<AdLoader2> adLoader, Provider<DispatcherProvider> dispatcherProvider, Provider<ExperimentFlags> experimentFlags) {
        this.module = module;
        this.activity = activity;
        this.headerFlagKeeper = headerFlagKeeper;
        this.adRendererRegistry = adRendererRegistry;
        this.nativeAdsConfigProvider = nativeAdsConfigProvider;
        this.adsConfigResolver = adsConfigResolver;
        this.nativeAdsFragmentPolicy = nativeAdsFragmentPolicy;
        this.experiments = experiments;
        this.fendaRixProvider = fendaRixProvider;
        this.adLoader = adLoader;
        this.dispatcherProvider = dispatcherProvider;
        this.experimentFlags = experimentFlags;
    }

    @Override
    public NativeAdMiteZaRepository get() {
        // The eight get() calls run in argument order, from activity through experimentFlags, all
        // before the module runs. An exception from any one of them stops the later ones and the
        // module call. nativeAdsConfigProvider, adLoader and dispatcherProvider are passed as the
        // stored provider objects.
        return provideNativeAdRepository(module, activity.get(), headerFlagKeeper.get(), adRendererRegistry.get(), nativeAdsConfigProvider, adsConfigResolver.get(), nativeAdsFragmentPolicy.get(), experiments.get(), fendaRixProvider.get(), adLoader, dispatcherProvider, experimentFlags.get());
    }

    /**
     * Static so it can be invoked with already resolved values and no factory instance. It throws
     * a NullPointerException if the module returns null.
     */
    public static NativeAdMiteZaRepository provideNativeAdRepository(
            FeedNativeAdModule feedNativeAdModule,
            Activity activity, WaterfallLoaderProxy headerFlagKeeper,
            AdRendererRegistry adRendererRegistry,
            Provider<NativeAdsConfig> nativeAdsConfigProvider,
            AdsConfigResolver adsConfigResolver,
            NativeAdParamsProvider nativeAdsFragmentPolicy,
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
