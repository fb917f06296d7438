/*
 * Supplies an AdRendererRegistry built by FeedNativeAdModule.provideFeedRendererRegistry. The
 * constructor stores the module and seven providers. get() resolves inverseVerticalFeedCriterion,
 * fendaRixProvider and experimentFlags on each call and passes the remaining four through as
 * providers. The static provideAdRendererRegistry performs the delegation and rejects a null
 * result.
 */
package ads.nativead.di;

import com.miteza.native_ad.AdRendererRegistry;

import ads.builders.NativeRendererBuilder;
import ads.nativeconfig.AdSlotListProvider;
import ads.nativetemplates.AdTemplateRegistry;
import ads.render.NativeItemsBuilder;
import app.fendarix.FendaRixConfig;
import criteria.ExperimentFlags;
import feed.vertical.InverseVerticalFeedCriterion;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Keeps no built registry, so each get() call produces whatever the module returns for that call.
 */
public final class AdRendererRegistryFromFactoryProvider implements Factory<AdRendererRegistry> {
    private final FeedNativeAdModule module;

    private final Provider<InverseVerticalFeedCriterion> inverseVerticalFeedCriterion;

    private final Provider<NativeRendererBuilder> adRendererFactory;

    private final Provider<AdSlotListProvider> adSlotListProvider;

    private final Provider<NativeItemsBuilder> nativeCommentsBuilder;

    private final Provider<AdTemplateRegistry> adsTemplateRegistry;

    private final Provider<FendaRixConfig> fendaRixProvider;

    private final Provider<ExperimentFlags> experimentFlags;

    /**
     * Only stores references; no provider is invoked until get() runs.
     */
    public AdRendererRegistryFromFactoryProvider(FeedNativeAdModule module, Provider<InverseVerticalFeedCriterion> inverseVerticalFeedCriterion, Provider<NativeRendererBuilder> adRendererFactory, Provider<AdSlotListProvider> adSlotListProvider, Provider<NativeItemsBuilder> nativeCommentsBuilder, Provider<AdTemplateRegistry> adsTemplateRegistry, Provider<FendaRixConfig> fendaRixProvider, Provider<ExperimentFlags> experimentFlags) {
        this.module = module;
        this.inverseVerticalFeedCriterion = inverseVerticalFeedCriterion;
        this.adRendererFactory = adRendererFactory;
        this.adSlotListProvider = adSlotListProvider;
        this.nativeCommentsBuilder = nativeCommentsBuilder;
        this.adsTemplateRegistry = adsTemplateRegistry;
        this.fendaRixProvider = fendaRixProvider;
        this.experimentFlags = experimentFlags;
    }

    @Override
    public AdRendererRegistry get() {
        // The three get() calls run left to right in argument order, before
        // provideAdRendererRegistry runs. If fendaRixProvider throws, experimentFlags is never
        // asked and the module is never reached.
        return provideAdRendererRegistry(module, inverseVerticalFeedCriterion.get(), adRendererFactory, adSlotListProvider, nativeCommentsBuilder, adsTemplateRegistry, fendaRixProvider.get(), experimentFlags.get());
    }

    /**
     * Callable without a factory instance when a caller already holds the resolved values. The
     * module's result goes through checkNotNullFromProvides, which throws a NullPointerException
     * on null.
     */
    public static AdRendererRegistry provideAdRendererRegistry(
            FeedNativeAdModule feedNativeAdModule,
            InverseVerticalFeedCriterion inverseVerticalFeedCriterion,
            Provider<NativeRendererBuilder> adRendererFactory,
            Provider<AdSlotListProvider> adSlotListProvider,
            Provider<NativeItemsBuilder> nativeCommentsBuilder,
            Provider<AdTemplateRegistry> adsTemplateRegistry,
            FendaRixConfig fendaRixProvider, ExperimentFlags experimentFlags) {
        // Forwards to FeedNativeAdModule rather than NativeAdRepositoryModule. The criterion,
        // fendaRixProvider and experimentFlags go in directly; the other four arguments stay
        // wrapped in Provider.
        return Preconditions.checkNotNullFromProvides(feedNativeAdModule.provideFeedRendererRegistry(
                inverseVerticalFeedCriterion, adRendererFactory, adSlotListProvider, nativeCommentsBuilder,
                adsTemplateRegistry, fendaRixProvider, experimentFlags));
    }
}
