/*
 * Static setters that each write one dependency or flag into a field of NewFeaturedFragment, with
 * one assignment per method and no checks. Every setter writes a different field, so the order of
 * calls among them does not matter, and any later call replaces the earlier value. The setter
 * names describe roles that differ from both the parameter types and the target fields:
 * setFeaturedPresenter, for example, stores an ActivityHolder in featuredController.
 */
package mobi.garlavel.gallery_new;

import app.comments.CommentsOpener;
import app.gallery2.ActivityHolder;
import app.gallery2.FeedStateChecker;
import app.intro.dialogs.DialogSequenceController;
import app.newuser.NewUserPrefs;
import app.toolbar.presenter.ToolbarPresenter;
import app.gallery.unreadview.Panel;
import mobi.garlavel.gallery.unreadprogress.ui.counter.IUnreadContentCounterViewController;
import mobi.garlavel.gallery.unreadprogress.ui.taptic.IUnreadsTapticController;
import mobi.garlavel.review.InAppReviewController;

public final class NewFeaturedFragmentInjector {

    /**
     * The field must be declared with a type that accepts an ActivityHolder, or this assignment
     * would not compile.
     */
    public static void setFeaturedPresenter(NewFeaturedFragment target, ActivityHolder activityHolder) {
        target.featuredController = activityHolder;
    }

    public static void setFeedRequester(NewFeaturedFragment target, CommentsOpener commentsOpener) {
        target.intentHandler = commentsOpener;
    }

    public static void setFeatureRouter(NewFeaturedFragment target, ToolbarPresenter toolbarPresenter) {
        target.menuItem = toolbarPresenter;
    }

    public static void setHeaderBinder(NewFeaturedFragment target, DialogSequenceController dialogSequenceController) {
        target.visibilityTracker = dialogSequenceController;
    }

    public static void setSorter(NewFeaturedFragment target, InAppReviewController inAppReviewController) {
        target.decorationHelper = inAppReviewController;
    }

    public static void setStatsTracker(NewFeaturedFragment target, FeedStateChecker feedStateChecker) {
        target.featureFlags = feedStateChecker;
    }

    public static void setCardRenderer(NewFeaturedFragment target, IUnreadContentCounterViewController counterViewController) {
        target.toolbarBadge = counterViewController;
    }

    /**
     * The flag is stored in the field loading, not in any field named for autoplay; until this
     * runs, that field keeps Java's default of false.
     */
    public static void setAutoplayEnabled(NewFeaturedFragment target, boolean enabled) {
        target.loading = enabled;
    }

    /**
     * The Panel ends up in headerPresenter, so search by field name, not by setter name, when
     * tracing where it is read.
     */
    public static void setScrollHelper(NewFeaturedFragment target, Panel panel) {
        target.headerPresenter = panel;
    }

    public static void setVisibilityHelper(NewFeaturedFragment target, IUnreadsTapticController tapticController) {
        target.sharePresenter = tapticController;
    }

    public static void setPagingHelper(NewFeaturedFragment target, NewUserPrefs newUserPrefs) {
        target.adsProvider = newUserPrefs;
    }

}
