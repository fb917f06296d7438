package mobi.garlavel.gallery_new;

import app.comments.CommentsOpener;
import app.ui.counter.CounterBinder;
import app.gallery2.ActivityHolder;
import app.gallery2.FeedStateChecker;
import app.intro.dialogs.DialogSequenceController;
import app.newuser.NewUserPrefs;
import app.review.ReviewComponent;
import app.toolbar.presenter.ToolbarPresenter;
import app.unreads.UnreadsListener;
import app.gallery.unreadview.Panel;

/**
 * Static setters that write NewFeaturedFragment fields directly, so those fields must stay visible
 * within this package. Nothing is checked: a second call overwrites the first, and a null argument
 * is stored as is.
 */
public final class NewFeaturedFragmentInjector {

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

    public static void setSorter(NewFeaturedFragment target, ReviewComponent reviewComponent) {
        target.decorationHelper = reviewComponent;
    }

    public static void setStatsTracker(NewFeaturedFragment target, FeedStateChecker feedStateChecker) {
        target.featureFlags = feedStateChecker;
    }

    public static void setCardRenderer(NewFeaturedFragment target, CounterBinder counterBinder) {
        target.toolbarBadge = counterBinder;
    }

    /**
     * Takes a primitive, so unlike the other setters here it can never pass null.
     */
    public static void setAutoplayEnabled(NewFeaturedFragment target, boolean enabled) {
        target.loading = enabled;
    }

    public static void setScrollHelper(NewFeaturedFragment target, Panel panel) {
        target.headerPresenter = panel;
    }

    public static void setVisibilityHelper(NewFeaturedFragment target, UnreadsListener unreadsListener) {
        target.sharePresenter = unreadsListener;
    }

    public static void setPagingHelper(NewFeaturedFragment target, NewUserPrefs newUserPrefs) {
        target.adsProvider = newUserPrefs;
    }

}
