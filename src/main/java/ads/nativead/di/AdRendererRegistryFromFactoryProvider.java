package ads.nativead.di;

import com.miteza.native_ad.AdRendererRegistry;

import ads.builders.NativeRendererBuilder;
import ads.nativeconfig.AdSlotListProvider;
import ads.nativetemplates.AdTemplateRegistry;
import ads.render.NativeItemsBuilder;
import app.fendarix.FendaRixConfig;
import experiments.ExperimentFlags;
import feed.vertical.InverseVerticalFeedCriterion;
import yy.a_2;
import zy.c_2;
import zy.e_2;

public final class AdRendererRegistryFromFactoryProvider implements c_2<AdRendererRegistry> {

    public static AdRendererRegistry provideAdRendererRegistry(
            FeedNativeAdModule feedNativeAdModule,
            InverseVerticalFeedCriterion inverseVerticalFeedCriterion,
            a_2<NativeRendererBuilder> adRendererFactory,
            a_2<AdSlotListProvider> adSlotListProvider,
            a_2<NativeItemsBuilder> nativeCommentsBuilder,
            a_2<AdTemplateRegistry> adsTemplateRegistry,
            FendaRixConfig fendaRixProvider, ExperimentFlags experimentFlags) {
        // Forwards to FeedNativeAdModule rather than NativeAdRepositoryModule. The criterion,
        // fendaRixProvider and experimentFlags go in directly; the other four arguments stay
        // wrapped in a_2.
        return e_2.d(feedNativeAdModule.provideFeedRendererRegistry(
                inverseVerticalFeedCriterion, adRendererFactory, adSlotListProvider, nativeCommentsBuilder,
                adsTemplateRegistry, fendaRixProvider, experimentFlags));
    }
}
