package app.di2;

import ads.AdLimitTrackingController;
import app.feed.criteria.VerticalFeedCriterion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdLimitTrackingControllerFactory implements Factory<AdLimitTrackingController> {
    /**
     * The module method provideFeedLayoutSwitcher is the source of the AdLimitTrackingController
     * returned here.
     */
    public static AdLimitTrackingController provide(GalleryProvidersModule galleryProvidersModule, VerticalFeedCriterion verticalFeedCriterion) {
        return Preconditions.checkNotNullFromProvides(galleryProvidersModule.provideFeedLayoutSwitcher(verticalFeedCriterion));
    }

    @Override
    public AdLimitTrackingController get() {
        return provide(null, null);
    }
}
