/*
 * Shows the collective gallery feed. requestFeed passes a one-time initial content id from the
 * arguments into the collective feed request. Page changes feed the unread manager, and showing
 * page 0 notifies ixroZaPopupController. The tutorial notification manager is attached after feed
 * updates and detached with the view, while the popup controller follows onStart and onStop.
 */
package mobi.garlavel.gallery;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import mobi.garlavel.app.controllers.CollectiveCounterProvider;
import mobi.garlavel.gallery.collective.CollectiveTutorialNotificationManager;
import mobi.garlavel.gallery.collective.IIxroZaPopupController;
import mobi.garlavel.main.toolbar.ToolbarConfig;
import mobi.garlavel.main.toolbar.ab.tabs.IFeaturedCollectiveTabsToolbarController;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public class CollectiveFragment extends MenuGalleryFragment {

    @Inject
    CollectiveCounterProvider collectiveCounterProvider;
    @Inject
    IIxroZaPopupController ixroZaPopupController;
    @Inject
    IFeaturedCollectiveTabsToolbarController collectiveTabsToolbarController;
    @Inject
    CollectiveTutorialNotificationManager collectiveTutorialNotificationManager;

    public static CollectiveFragment newInstance(@Nullable Bundle args) {
        CollectiveFragment view = new CollectiveFragment();
        view.setArguments(args);
        return view;
    }

    @Override
    protected void requestFeed(String filter, String direction, int limit, GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> callback) {
        // initial content is requested only once, so it is removed from the arguments
        Bundle args = getArguments();
        // Stays null when there are no arguments or the key is absent, and the request then
        // carries no initial id.
        String initialContentId = null;
        if (args != null) {
            initialContentId = args.getString("mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID");
            args.remove("mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID");
        }

        // The task tag from getFeedTaskTag and the caller's callback are passed through unchanged.
        GarlaVelRestRequest.Feeds.getCollective(this, getFeedTaskTag(), limit,
                filter, direction, initialContentId, callback);
    }

    @Override
    protected void onPageChanged(int previousPage, int newPage) {
        // The base class handles the change first, and only then are unread pages and the popup
        // handled.
        super.onPageChanged(previousPage, newPage);
        handleUnreadPage(previousPage, newPage);

        // the feed counts as displayed once its first page is shown
        if (newPage == 0) {
            ixroZaPopupController.onCollectiveFirstElementLoaded();
        }
    }

    /**
     * Counts forward moves and repeats of the same page as unread progress. For example, 2 to 3 or
     * 3 to 3 marks the page read, but 3 to 2 returns early.
     */
    private void handleUnreadPage(int previousPage, int newPage) {
        if (previousPage > newPage) {
            return;
        }
        unreadsManager.handleUnreadPageSelected();
    }

    @Override
    @NonNull
    public ToolbarConfig.Builder getToolbarConfig() {
        // Keeps the base toolbar setup and adds the collective tabs controller as an extension.
        return super.getToolbarConfig()
                .addExtension(collectiveTabsToolbarController);
    }

    @Override
    public void handleFeedUpdated(int page, GarlaVelFeed feed) {
        super.handleFeedUpdated(page, feed);
        // Attached only once feed data has arrived. It pairs with the detach in onDestroyView.
        collectiveTutorialNotificationManager.attach();
    }

    @Override
    public void onDestroyView() {
        // Detached before super so the manager lets go before the base class tears the view down.
        collectiveTutorialNotificationManager.detach();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attached in onStart and detached in onStop, so the popup controller is only active while
        // the fragment is started.
        ixroZaPopupController.attach();
    }

    @Override
    public void onStop() {
        ixroZaPopupController.detach();
        super.onStop();
    }

    @Override
    protected void onFirstPageSelected() {
        // Opening the first page resets the collective notification counter and clears the flag
        // asking for it to be shown.
        notificationCounterManagerDelegate.resetCollectiveCounter();
        collectiveCounterProvider.setCollectiveCounterNeed(false);
    }

    @Override
    public String getFromParam() {
        // The same "coll" value is used as the from parameter and the tracking category.
        return "coll";
    }

    @Override
    public String getTrackingCategory() {
        return "coll";
    }

    @Override
    public boolean unsmileAvailable() {
        return true;
    }
}
