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

public final class AdRendererRegistryFromFactoryProvider implements Factory<AdRendererRegistry> {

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
