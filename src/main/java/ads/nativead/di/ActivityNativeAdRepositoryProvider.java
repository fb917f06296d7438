/*
 * Supplies a NativeAdMiteZaRepository on request by handing its inputs to
 * NativeAdRepositoryModule.provideNativeAdRepository. The constructor only stores the module and
 * eleven providers. Each get() call resolves two of them, adsEligibility and experimentFlags, and
 * passes the other nine on still wrapped, so the module decides when to call those. The static
 * provideNativeAdRepository does the forwarding and can be used without an instance. A null result
 * from the module is turned into an exception instead of being returned.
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
 * Implements Dagger's Factory but keeps no result, so every get() call asks the module again.
 */
public final class ActivityNativeAdRepositoryProvider implements Factory<NativeAdMiteZaRepository> {
    /**
     * The one module instance that every get() call delegates to; it is fixed at construction.
     */
    private final NativeAdRepositoryModule module;

    private final Provider<Activity> activity;

    private final Provider<WaterfallLoaderProxy> toolbarsFlagKeeper;

    private final Provider<AdRendererRegistry> adRendererRegistry;

    private final Provider<NativeAdParamsProvider> nativeAdsFragmentPolicy;

    private final Provider<NativeAdsPositioning> nativeAdsPositioningProvider;

    private final Provider<AdsPositioningSettings> adsPositioningSettings;

    private final Provider<Experiments2> experiments;

    private final Provider<AdsEligibility> adsEligibility;

    private final Provider<AdLoader2> adLoader;

    private final Provider<DispatcherProvider> dispatcherProvider;

    private final Provider<ExperimentFlags> experimentFlags;

    /**
     * Stores the arguments without calling any of them, so building this factory creates no
     * dependency.
     */
    public ActivityNativeAdRepositoryProvider(NativeAdRepositoryModule module, Provider<Activity> activity, Provider<WaterfallLoaderProxy> toolbarsFlagKeeper, Provider<AdRendererRegistry> adRendererRegistry, Provider<NativeAdParamsProvider> nativeAdsFragmentPolicy, Provider<NativeAdsPositioning> nativeAdsPositioningProvider, Provider<AdsPositioningSettings> adsPositioningSettings, Provider<Experiments2> experiments, Provider<AdsEligibility> adsEligibility, Provider<AdLoader2> adLoader, Provider<DispatcherProvider> dispatcherProvider, Provider<ExperimentFlags> experimentFlags) {
        this.module = module;
        this.activity = activity;
        this.toolbarsFlagKeeper = toolbarsFlagKeeper;
        this.adRendererRegistry = adRendererRegistry;
        this.nativeAdsFragmentPolicy = nativeAdsFragmentPolicy;
        this.nativeAdsPositioningProvider = nativeAdsPositioningProvider;
        this.adsPositioningSettings = adsPositioningSettings;
        this.experiments = experiments;
        this.adsEligibility = adsEligibility;
        this.adLoader = adLoader;
        this.dispatcherProvider = dispatcherProvider;
        this.experimentFlags = experimentFlags;
    }

    @Override
    public NativeAdMiteZaRepository get() {
        // adsEligibility.get() and experimentFlags.get() run on every call, in argument order and
        // before the module sees anything, so a failure in either stops the call before the module
        // is reached. The remaining providers are passed on as the stored objects.
        return provideNativeAdRepository(module, activity, toolbarsFlagKeeper, adRendererRegistry, nativeAdsFragmentPolicy, nativeAdsPositioningProvider, adsPositioningSettings, experiments, adsEligibility.get(), adLoader, dispatcherProvider, experimentFlags.get());
    }

    /**
     * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
     * null, so callers of get() never receive null from this path.
     */
    public static NativeAdMiteZaRepository provideNativeAdRepository(
            NativeAdRepositoryModule nativeAdRepositoryModule,
            Provider<Activity> activity, Provider<WaterfallLoaderProxy> toolbarsFlagKeeper,
            Provider<AdRendererRegistry> adRendererRegistry,
            Provider<NativeAdParamsProvider> nativeAdsFragmentPolicy,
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
