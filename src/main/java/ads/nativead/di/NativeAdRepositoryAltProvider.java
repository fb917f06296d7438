/*
 * Supplies a NativeAdMiteZaRepository through
 * NativeAdRepositoryModule.provideKeywordsNativeAdRepository. Its fields and argument order match
 * ActivityNativeAdRepositoryProvider, but it calls a different module method, so the two factories
 * yield repositories from separate module methods. Each get() resolves adsEligibility and
 * experimentFlags and hands the other nine providers over unresolved. A null from the module
 * becomes a NullPointerException.
 */
package ads.nativead.di;

import android.app.Activity;

import com.miteza.native_ad.AdRendererRegistry;
import com.miteza.native_ad.NativeAdMiteZaRepository;

import ads.brarero.WaterfallLoaderProxy;
import ads3.AdsPositioningSettings;
import mobi.garlavel.ads.ids.NativeAdParamsProvider;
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
 * No result is kept between get() calls; each call reaches the module again.
 */
public final class NativeAdRepositoryAltProvider implements Factory<NativeAdMiteZaRepository> {
    private final NativeAdRepositoryModule module;

    private final Provider<Activity> activity;

    private final Provider<WaterfallLoaderProxy> toolbarAdFlagPresenter;

    private final Provider<AdRendererRegistry> adRendererRegistry;

    private final Provider<NativeAdParamsProvider> adsFragmentPolicy;

    private final Provider<NativeAdsPositioning> nativeAdsPositioningProvider;

    private final Provider<AdsPositioningSettings> adsPositioningSettings;

    private final Provider<Experiments2> experiments;

    private final Provider<AdsEligibility> adsEligibility;

    /**
     * Same AdLoader2 provider type as in the other repository factories; it is passed on
     * unresolved.
     */
    private final Provider<AdLoader2> antiFraudLoader;

    private final Provider<DispatcherProvider> dispatcherProvider;

    private final Provider<ExperimentFlags> experimentFlags;

    /**
     * Only stores the twelve arguments; nothing is resolved here.
     */
    public NativeAdRepositoryAltProvider(NativeAdRepositoryModule module, Provider<Activity> activity, Provider<WaterfallLoaderProxy> toolbarAdFlagPresenter, Provider<AdRendererRegistry> adRendererRegistry, Provider<NativeAdParamsProvider> adsFragmentPolicy, Provider<NativeAdsPositioning> nativeAdsPositioningProvider, Provider<AdsPositioningSettings> adsPositioningSettings, Provider<Experiments2> experiments, Provider<AdsEligibility> adsEligibility, Provider<AdLoader2> antiFraudLoader, Provider<DispatcherProvider> dispatcherProvider, Provider<ExperimentFlags> experimentFlags) {
        this.module = module;
        this.activity = activity;
        this.toolbarAdFlagPresenter = toolbarAdFlagPresenter;
        this.adRendererRegistry = adRendererRegistry;
        this.adsFragmentPolicy = adsFragmentPolicy;
        this.nativeAdsPositioningProvider = nativeAdsPositioningProvider;
        this.adsPositioningSettings = adsPositioningSettings;
        this.experiments = experiments;
        this.adsEligibility = adsEligibility;
        this.antiFraudLoader = antiFraudLoader;
        this.dispatcherProvider = dispatcherProvider;
        this.experimentFlags = experimentFlags;
    }

    @Override
    public NativeAdMiteZaRepository get() {
        // Java evaluates arguments left to right, so adsEligibility.get() runs before
        // experimentFlags.get(). If either throws, the module is not called. The nine unresolved
        // providers are handed on as the same objects this factory was built with.
        return provideNativeAdRepository(module, activity, toolbarAdFlagPresenter, adRendererRegistry, adsFragmentPolicy, nativeAdsPositioningProvider, adsPositioningSettings, experiments, adsEligibility.get(), antiFraudLoader, dispatcherProvider, experimentFlags.get());
    }

    /**
     * Static so that a caller holding resolved adsEligibility and experimentFlags values can build
     * the repository without constructing the factory.
     */
    public static NativeAdMiteZaRepository provideNativeAdRepository(
            NativeAdRepositoryModule nativeAdRepositoryModule, Provider<Activity> activity,
            Provider<WaterfallLoaderProxy> toolbarAdFlagPresenter,
            Provider<AdRendererRegistry> adRendererRegistry,
            Provider<NativeAdParamsProvider> adsFragmentPolicy,
            Provider<NativeAdsPositioning> nativeAdsPositioningProvider,
            Provider<AdsPositioningSettings> adsPositioningSettings,
            Provider<Experiments2> experiments, AdsEligibility adsEligibility,
            Provider<AdLoader2> antiFraudLoader,
            Provider<DispatcherProvider> dispatcherProvider,
            ExperimentFlags experimentFlags) {
        // The keywords module method receives the same eleven arguments in the same order that
        // provideNativeAdRepository receives in ActivityNativeAdRepositoryProvider. Changing this
        // list requires matching provideKeywordsNativeAdRepository's signature, and
        // checkNotNullFromProvides rejects a null return.
        return Preconditions.checkNotNullFromProvides(
                nativeAdRepositoryModule.provideKeywordsNativeAdRepository(
                        activity, toolbarAdFlagPresenter, adRendererRegistry, adsFragmentPolicy,
                        nativeAdsPositioningProvider, adsPositioningSettings, experiments,
                        adsEligibility, antiFraudLoader, dispatcherProvider, experimentFlags));
    }
}
