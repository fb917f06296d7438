/*
 * Connects a three-tab toolbar to navigation, analytics and a live featured-notification counter.
 * bind builds a view holder for the toolbar view, marks the injected fragment's tab active, shows
 * the current counter and applies the collective-hiding criterion. It then subscribes to the three
 * tab click streams and the counter stream, collecting every subscription in one
 * CompositeDisposable. unbind undoes this and is expected after bind; it clears the subscriptions
 * before dropping the holder so no callback reaches a null holder.
 */
package mobi.garlavel.main.toolbar.ab.tabs

import android.view.View
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.collective.ab.HideCollectiveCriterion
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.main.menu.NotificationCounterManager
import mobi.garlavel.main.toolbar.ToolbarMenuInteractions
import mobi.garlavel.security.HardcodeFeedController
import javax.inject.Inject

class NewSectionNamesController @Inject constructor(
    private val fragment: Fragment,
    private val notificationCounterManager: NotificationCounterManager,
    private val toolbarMenuInteractions: ToolbarMenuInteractions,
    private val innerEventsTracker: InnerEventsTracker,
    private val hideCollectiveCriterion: HideCollectiveCriterion,
    private val hardcodeFeedController: HardcodeFeedController
) : IFeaturedCollectiveTabsToolbarController {

    private var viewHolder: NewSectionNamesViewHolder? = null
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Throws IllegalArgumentException if read before bind or after unbind, because requireNotNull
     * rejects the null holder.
     */
    private val requireViewHolder: NewSectionNamesViewHolder
        get() = requireNotNull(viewHolder)

    override fun bind(toolbar: View) {
        viewHolder = NewSectionNamesViewHolder(toolbar).apply {
            setActiveTab(fragment)
            // Reads the counters synchronously so the badge has a value before the observable's
            // first emission.
            onCountersUpdated(notificationCounterManager.counters.featured)
            hideCollective(hideCollectiveCriterion.isCollectiveHidden())
        }
        requireViewHolder
            .featuredClicks()
            .subscribe {
                innerEventsTracker.trackMainMenuItemTapped(MainMenuItem.FEATURED)
                toolbarMenuInteractions.navigateToFeatured()
            }
            .addToDisposable(disposables)

        requireViewHolder
            .collectiveClicks()
            .subscribe {
                // In hardcode feed mode a collective tap is ignored completely, neither tracked
                // nor navigated; featured taps have no such check.
                if (!hardcodeFeedController.isFeedHardcodeModeEnabled()) {
                    innerEventsTracker.trackMainMenuItemTapped(MainMenuItem.COLLECTIVE)
                    toolbarMenuInteractions.navigateToCollective()
                }
            }
            .addToDisposable(disposables)

        // Switches to the main thread because the holder updates views; an error is passed to
        // SoftAssert.fail, and under RxJava rules it also ends the stream, so the counter stops
        // updating.
        notificationCounterManager
            .countersObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { counters -> requireViewHolder.onCountersUpdated(counters.featured) },
                { error -> SoftAssert.fail(error) }
            )
            .addToDisposable(disposables)

        requireViewHolder
            .subsClicks()
            .subscribe {
                if (!hardcodeFeedController.isFeedHardcodeModeEnabled()) {
                    innerEventsTracker.trackMainMenuItemTapped(MainMenuItem.SUBSCRIPTIONS)
                    toolbarMenuInteractions.navigateToSubscriptions()
                }
            }
            .addToDisposable(disposables)
    }

    override fun unbind() {
        // clear rather than dispose keeps the CompositeDisposable usable, so a later bind can add
        // new subscriptions to it.
        disposables.clear()
        viewHolder?.unbind()
        viewHolder = null
    }
}
