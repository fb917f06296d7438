/*
 * Static setters that fill six fields of a NewMonoGalleryFragment, one field per method, with no
 * checks or return value. The body of each method, not its name, shows which field it writes.
 */
package mobi.garlavel.gallery_new;

import app.comments.CommentsOpener;
import app.gallery2.FeaturedFeedSource;
import app.navigation3.MenuNavigator;
import publication.PublicationStatusStore;
import app.safemode.SafeModeChecker;
import studio.talmetec.StudioAnalytics;

public final class NewMonoGalleryFragmentInjector {

    /**
     * Each setter dereferences the fragment, so the fragment must exist first. A second call to
     * the same setter overwrites the earlier value.
     */
    public static void setMonoPresenter(NewMonoGalleryFragment newMonoGalleryFragment, CommentsOpener commentsOpener) {
        newMonoGalleryFragment.publishLauncher = commentsOpener;
    }

    public static void setMonoStateHandler(NewMonoGalleryFragment newMonoGalleryFragment, SafeModeChecker safeModeChecker) {
        newMonoGalleryFragment.featureToggle2 = safeModeChecker;
    }

    public static void setMonoMenuActions(NewMonoGalleryFragment newMonoGalleryFragment, PublicationStatusStore publicationStatusStore) {
        newMonoGalleryFragment.publishRepository = publicationStatusStore;
    }

    public static void setMonoPageTracker(NewMonoGalleryFragment newMonoGalleryFragment, StudioAnalytics studioAnalytics) {
        newMonoGalleryFragment.analytics = studioAnalytics;
    }

    public static void setMonoCallbacks(NewMonoGalleryFragment newMonoGalleryFragment, MenuNavigator menuNavigator) {
        newMonoGalleryFragment.feedController = menuNavigator;
    }

    public static void setMonoFeedHolder(NewMonoGalleryFragment newMonoGalleryFragment, FeaturedFeedSource featuredFeedSource) {
        newMonoGalleryFragment.feedTypeProvider = featuredFeedSource;
    }
}
