package gallery.toolbar;

import sections.NewSectionNamesCriterion;

import app.feed.criteria.VerticalFeedCriterion;
import app.gallery.checks.VerticalFeedExperiments;
import mainmenu.MenuCriterion;
import shuffle.feed.ExperimentsWrapper;

import yy.a_2;

public final class ToolbarLayoutFactory implements zy.c_2<Integer> {
    /**
     * Takes isCollectivePage, which createContent lacks, and returns a layout resource id.
     */
    public static int create(
            GalleryComponents instance,
            boolean isFeaturedPage,
            boolean isCollectivePage,
            boolean isFeedPage,
            boolean isSubscriptionsPage,
            boolean isEntryPointsEnabled,
            a_2<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
            a_2<VerticalFeedCriterion> verticalFeedCriterionProvider,
            a_2<VerticalFeedExperiments> verticalFeedExperimentsProvider,
            a_2<ExperimentsWrapper> experimentsWrapperProvider,
            a_2<MenuCriterion> menuCriterionProvider) {
        // Five adjacent booleans are forwarded by position. A swap compiles silently and picks the
        // wrong layout.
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
