/*
 * Supplies GalleryExtraItemsManager instances for dependency injection from four dependencies: a
 * TrackingValueProvider, a RecommendedDigestsCriterion, a GalleryAdapterItemsDelegate and a
 * PagerScrollNotifier. get resolves each provider at call time, in that order, and hands the
 * values to newInstance, which calls the manager's constructor. create wraps the providers without
 * resolving them. newInstance is public and static, so a caller that holds the four objects can
 * build a manager without any provider.
 */
package mobi.garlavel.gallery;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.digests.view.gallery.element.RecommendedDigestsCriterion;
import mobi.garlavel.gallery.adapter.GalleryAdapterItemsDelegate;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;

public final class GalleryExtraItemsManager_Factory implements Factory<GalleryExtraItemsManager> {
    /**
     * The fields are declared in a different order from the constructor. The constructor, create
     * and newInstance all take the tracking value, the criterion, the adapter items delegate and
     * the scroll notifier, in that order.
     */
    public final Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegateProvider;
    public final Provider<PagerScrollNotifier> pagerScrollNotifierProvider;
    public final Provider<RecommendedDigestsCriterion> recommendedDigestsCriterionProvider;
    /**
     * This field holds the Provider wrapper around a TrackingValueProvider, not a
     * TrackingValueProvider itself, even though the two names are the same.
     */
    public final Provider<TrackingValueProvider> trackingValueProvider;

    public GalleryExtraItemsManager_Factory(Provider<TrackingValueProvider> trackingValueProvider, Provider<RecommendedDigestsCriterion> recommendedDigestsCriterionProvider, Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegateProvider, Provider<PagerScrollNotifier> pagerScrollNotifierProvider) {
        this.trackingValueProvider = trackingValueProvider;
        this.recommendedDigestsCriterionProvider = recommendedDigestsCriterionProvider;
        this.galleryAdapterItemsDelegateProvider = galleryAdapterItemsDelegateProvider;
        this.pagerScrollNotifierProvider = pagerScrollNotifierProvider;
    }

    @Override
    public GalleryExtraItemsManager get() {
        return newInstance(this.trackingValueProvider.get(), this.recommendedDigestsCriterionProvider.get(), this.galleryAdapterItemsDelegateProvider.get(), this.pagerScrollNotifierProvider.get());
    }

    public static GalleryExtraItemsManager_Factory create(Provider<TrackingValueProvider> trackingValueProvider, Provider<RecommendedDigestsCriterion> recommendedDigestsCriterionProvider, Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegateProvider, Provider<PagerScrollNotifier> pagerScrollNotifierProvider) {
        return new GalleryExtraItemsManager_Factory(trackingValueProvider, recommendedDigestsCriterionProvider, galleryAdapterItemsDelegateProvider, pagerScrollNotifierProvider);
    }

    public static GalleryExtraItemsManager newInstance(TrackingValueProvider trackingValueProvider, RecommendedDigestsCriterion recommendedDigestsCriterion, GalleryAdapterItemsDelegate galleryAdapterItemsDelegate, PagerScrollNotifier pagerScrollNotifier) {
        return new GalleryExtraItemsManager(trackingValueProvider, recommendedDigestsCriterion, galleryAdapterItemsDelegate, pagerScrollNotifier);
    }
}
