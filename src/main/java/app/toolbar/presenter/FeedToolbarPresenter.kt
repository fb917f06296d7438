/*
 * Drives the feed toolbar with featured, collective and subscriptions tabs. onAttach builds a
 * GalleryTabsHolder wired to the three click handlers, sets the feed type, binds the fragment and
 * shows the current featured unread count, then follows counter updates on the main thread.
 * onDetach clears those subscriptions and releases the holder. Tab clicks are tracked through
 * AnalyticsEventSender before navigating. While hardcode feed mode is on, the collective and
 * subscriptions tabs do nothing.
 */
package app.toolbar.presenter

import android.view.View
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsEventSender
import mobi.garlavel.menu.MenuItem
import app.notifications.menu.NotificationCounterManager
import app.assertion.SoftAssert
import io.reactivex.disposables.CompositeDisposable
import explore.navigation.ExploreNavigator
import gallery.offerfeed.OfferFeedManager
import mobi.garlavel.security.HardcodeFeedController
import mobi.garlavel.orm.model.Counters
import rx.ext.addTo
import io.reactivex.android.schedulers.AndroidSchedulers
import toolbar.FeedMenuActions

class FeedToolbarPresenter(
    private val fragment: Fragment,
    private val notificationCounterManager: NotificationCounterManager,
    private val toolbarMenuInteractions: FeedMenuActions,
    private val innerEventsTracker: AnalyticsEventSender,
    private val offerFeedManager: OfferFeedManager,
    private val contentTailsNavigator: ExploreNavigator,
    private val hardcodeFeedController: HardcodeFeedController,
) : ToolbarPresenter {

    private var feedViewModel: GalleryTabsHolder? = null
    private val disposables = CompositeDisposable()

    override fun onAttach(view: View) {
        // Assigned before the counter subscription starts, because onCountersUpdated reads it
        // through requireViewModel.
        feedViewModel = GalleryTabsHolder(
            view,
            ::onFeaturedTabClicked,
            ::onCollectiveTabClicked,
            ::onSubscriptionsTabClicked
        ).apply {
            setFeedType(offerFeedManager.getFeedType())
            bindFragment(fragment)
            setUnreadCounter(notificationCounterManager.getCounters().featured)
        }

        notificationCounterManager
            .getCountersObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onCountersUpdated(it) }, { onCountersError(it) })
            .addTo(disposables)
    }

    override fun onDetach() {
        disposables.clear()

        feedViewModel?.unbind()
        feedViewModel = null
    }

    private fun requireViewModel() = requireNotNull(feedViewModel)

    private fun onFeaturedTabClicked() {
        innerEventsTracker.trackTabSelected(MenuItem.FEATURED)
        toolbarMenuInteractions.openFeatured()
    }

    private fun onCollectiveTabClicked() {
        // In hardcode mode the click is dropped entirely: nothing is tracked and nothing opens.
        if (hardcodeFeedController.isFeedHardcodeModeEnabled()) {
            return
        }

        innerEventsTracker.trackTabSelected(MenuItem.COLLECTIVE)
        toolbarMenuInteractions.openCollective()
    }

    private fun onSubscriptionsTabClicked() {
        if (hardcodeFeedController.isFeedHardcodeModeEnabled()) {
            return
        }

        // When the offer feed can load more, the tab is tracked and the subscriptions screen
        // opens. Otherwise the explore navigator opens content for the feed's source and type,
        // flagged as coming from the toolbar, and no tab event is sent.
        if (offerFeedManager.canLoadMore()) {
            innerEventsTracker.trackTabSelected(MenuItem.SUBSCRIPTIONS)
            toolbarMenuInteractions.openSubscriptions()
        } else {
            contentTailsNavigator.openContent(
                offerFeedManager.getSource(),
                feedType = offerFeedManager.getFeedType(),
                isFromToolbar = true
            )
        }
    }

    private fun onCountersUpdated(counters: Counters) {
        requireViewModel()
            .setUnreadCounter(counters.featured)
    }

    /**
     * Only reports the error. An Rx error ends the counter stream, so unread counts stop updating
     * until the next onAttach subscribes again.
     */
    private fun onCountersError(error: Throwable) {
        SoftAssert.fail(error)
    }

}
