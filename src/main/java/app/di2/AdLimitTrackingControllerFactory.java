package app.di2;

import mobi.garlavel.gallery_new.pagination.PaginationSettings;
import app.feed.criteria.VerticalFeedCriterion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdLimitTrackingControllerFactory implements Factory<PaginationSettings> {
    /**
     * The module method provideFeedLayoutSwitcher is the source of the AdLimitTrackingController
     * returned here.
     */
    public static PaginationSettings provide(GalleryProvidersModule galleryProvidersModule, VerticalFeedCriterion verticalFeedCriterion) {
        return Preconditions.checkNotNullFromProvides(galleryProvidersModule.provideFeedLayoutSwitcher(verticalFeedCriterion));
    }

    @Override
    public PaginationSettings get() {
        return provide(null, null);
    }
}
