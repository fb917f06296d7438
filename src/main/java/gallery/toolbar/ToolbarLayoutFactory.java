/*
 * Static entry point that forwards page flags and criterion providers to
 * GalleryComponents.toolbarLayout and returns the chosen layout resource id. Arguments are passed
 * by position in the same order as toolbarLayout declares them, so reordering the parameters on
 * either side would silently swap flags such as isFeaturedPage and isCollectivePage.
 */
package gallery.toolbar;

import sections.NewSectionNamesCriterion;

import app.feed.criteria.VerticalFeedCriterion;
import app.gallery.checks.VerticalFeedExperiments;
import mainmenu.MenuCriterion;
import shuffle.feed.ExperimentsWrapper;

import javax.inject.Provider;

public final class ToolbarLayoutFactory implements dagger.internal.Factory<Integer> {
    public static int create(
            GalleryComponents instance,
            boolean isFeaturedPage,
            boolean isCollectivePage,
            boolean isFeedPage,
            boolean isSubscriptionsPage,
            boolean isEntryPointsEnabled,
            Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
            Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
            Provider<VerticalFeedExperiments> verticalFeedExperimentsProvider,
            Provider<ExperimentsWrapper> experimentsWrapperProvider,
            Provider<MenuCriterion> menuCriterionProvider) {
        // No null check is needed, because the result is a primitive int.
        return instance.toolbarLayout(
                isFeaturedPage,
                isCollectivePage,
                isFeedPage,
                isSubscriptionsPage,
                isEntryPointsEnabled,
                newSectionNamesCriterionProvider,
                verticalFeedCriterionProvider,
                verticalFeedExperimentsProvider,
                experimentsWrapperProvider,
                menuCriterionProvider);
    }
}
