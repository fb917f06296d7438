package mobi.garlavel.gallery.subscriptions;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Named;

import mobi.garlavel.R;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.MenuGalleryFragment;
import mobi.garlavel.gallery.adapter.ReportItemType;
import mobi.garlavel.gallery.unreadprogress.ui.counter.IUnreadContentCounterViewController;
import mobi.garlavel.gallery.unreadprogress.ui.progress.IUnreadProgressBarViewController;
import mobi.garlavel.main.toolbar.ToolbarConfig;
import mobi.garlavel.main.toolbar.ab.tabs.IFeaturedCollectiveTabsToolbarController;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public class SubscriptionsFragment extends MenuGalleryFragment {

    @Inject
    IUnreadProgressBarViewController unreadProgressBarController;
    @Inject
    IUnreadContentCounterViewController unreadCounterController;
    @Inject
    IFeaturedCollectiveTabsToolbarController collectiveTabsController;
    @Inject
    @Named("unreadSubscriptionsCriterion")
    boolean unreadSubscriptionsEnabled;

    public static SubscriptionsFragment newInstance(@Nullable Bundle args) {
        SubscriptionsFragment view = new SubscriptionsFragment();
        view.setArguments(args);
        return view;
    }

    @Override
    protected void requestFeed(String prevCursor, String nextCursor, int limit, GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> callback) {
        GarlaVelRestRequest.Timelines.getSubscriptions(this, getFeedTaskTag(), limit, prevCursor, nextCursor, callback);
    }

    @Override
    protected void onPageChanged(int previousPage, int newPage) {
        super.onPageChanged(previousPage, newPage);
        if (newPage < previousPage) {
            contentIdsSendingManager.onSwiped(newPage == -1 ? previousPage - 1 : newPage, previousPage);
            unreadsManager.resetUnreadProgress();
        }
    }

    @Override
    @NonNull
    public ToolbarConfig.Builder getToolbarConfig() {
        return super.getToolbarConfig()
                .addExtension(unreadCounterController)
                .addExtension(collectiveTabsController);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unreadProgressBarController.attach(view);
    }

    @Override
    public void onDestroyView() {
        unreadProgressBarController.detach();
        super.onDestroyView();
    }

    @Override
    protected void onFirstPageSelected() {
        if (unreadSubscriptionsEnabled) {
            return;
        }
        notificationCounterManagerDelegate.resetSubscriptionCounter();
    }

    @Override
    protected void showEmptyReport() {
        showReport(R.string.users_list_subscriptions_empty, ReportItemType.EMPTY);
    }

    public void forceShowEmptyReport() {
        showEmptyReport();
    }

    public void onFeedNetError() {
        showReport(R.string.feed_no_internet_error, ReportItemType.ERROR);
    }

    @Override
    public String getFromParam() {
        return "subs";
    }

    @Override
    public String getTrackingCategory() {
        return "subs";
    }
}
