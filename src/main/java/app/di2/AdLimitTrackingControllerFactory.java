/*
 * Supplies PaginationSettings by passing a VerticalFeedCriterion, taken from the injected
 * provider, to GalleryProvidersModule.provideFeedLayoutSwitcher. get() and the static provide()
 * follow one path, and nothing is cached, so each get() resolves the criterion and calls the
 * module again.
 */
package app.di2;

import mobi.garlavel.gallery_new.pagination.PaginationSettings;
import app.feed.criteria.VerticalFeedCriterion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdLimitTrackingControllerFactory implements Factory<PaginationSettings> {
    private final GalleryProvidersModule module;
    private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

    public AdLimitTrackingControllerFactory(GalleryProvidersModule module, Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
        this.module = module;
        this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    }

    public static PaginationSettings provide(GalleryProvidersModule galleryProvidersModule, VerticalFeedCriterion verticalFeedCriterion) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so a caller never receives null from here.
        return Preconditions.checkNotNullFromProvides(galleryProvidersModule.provideFeedLayoutSwitcher(verticalFeedCriterion));
    }

    @Override
    public PaginationSettings get() {
        return provide(module, verticalFeedCriterionProvider.get());
    }
}
