/*
 * Connects a toolbar view to the recommended, subscriptions and explore tabs. bind wraps the view
 * in a RecommendedToolbarViewHolder and sets which parts are visible. It may also feed the
 * recommended unread counter, and it subscribes the three tab clicks to tracking followed by
 * navigation. Every subscription goes into one CompositeDisposable that unbind clears before it
 * releases the holder. A second bind without an unbind between them keeps the earlier
 * subscriptions alive.
 */
package mobi.garlavel.gallery.recommended

import android.view.View
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.unreadprogress.recommended.FakeUnreadCriterion
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.main.menu.NotificationCounterManager
import mobi.garlavel.main.toolbar.ToolbarMenuInteractions
import mobi.garlavel.main.toolbar.ab.tabs.IFeaturedCollectiveTabsToolbarController
import mobi.garlavel.search.explore.ExploreMainPageCriterion

class RecommendedToolbarController @Inject constructor(
    private val fragment: Fragment,
    private val toolbarMenuInteractions: ToolbarMenuInteractions,
    private val innerEventsTracker: InnerEventsTracker,
    private val exploreMainPageCriterion: ExploreMainPageCriterion,
    private val fakeUnreadCriterion: FakeUnreadCriterion,
    private val notificationCounterManager: NotificationCounterManager
) : IFeaturedCollectiveTabsToolbarController {
    private val disposables = CompositeDisposable()
    /**
     * Kept only so unbind can release the holder created by the latest bind.
     */
    private var viewHolder: RecommendedToolbarViewHolder? = null

    override fun bind(toolbar: View) {
        RecommendedToolbarViewHolder(toolbar).also { holder ->
            viewHolder = holder
            holder.setActiveFragment(fragment)
            holder.setExploreVisible(false)
            // The !! throws if the holder has no explore button for this toolbar.
            holder.tvExploreToolbarButton!!.visibility =
                    if (exploreMainPageCriterion.isExploreMainPageEnabled()) View.VISIBLE
                    else View.GONE

            // When this flag is off, no counter subscription is made and setCounterVisible is not
            // called.
            if (fakeUnreadCriterion.isFakeUnreadEnabled) {
                holder.setCounterVisible(true)
                // The counter updates touch views, so they are moved to the main thread. An error
                // goes to SoftAssert.fail and ends the stream, so the counter stops updating after
                // that.
                notificationCounterManager.countersObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { holder.onCountersUpdate(it.recommended) }
                        ) { SoftAssert.fail(it) }
                        .also { it.addToDisposable(disposables) }
            }

            // Each tap is tracked before navigation. The same pattern is used for all three tabs.
            holder.recommendedClicks()
                    .subscribe {
                        innerEventsTracker.trackMainMenuItemTapped(MainMenuItem.RECOMMENDED)
                        toolbarMenuInteractions.navigateToRecommended()
                    }
                    .also { it.addToDisposable(disposables) }

            holder.subsClicks()
                    .subscribe {
                        innerEventsTracker.trackMainMenuItemTapped(MainMenuItem.SUBSCRIPTIONS)
                        toolbarMenuInteractions.navigateToSubscriptions()
                    }
                    .also { it.addToDisposable(disposables) }

            holder.exploreClicks()
                    .subscribe {
                        innerEventsTracker.trackMainMenuItemTapped(MainMenuItem.EXPLORE)
                        toolbarMenuInteractions.navigateToExplore()
                    }
                    .also { it.addToDisposable(disposables) }
        }
    }

    override fun unbind() {
        disposables.clear()
        // The safe call makes unbind before any bind skip the holder step.
        viewHolder?.unbind()
        viewHolder = null
    }
}
