/*
 * Wires the tabs view holder to navigation and to the notification counters while a toolbar view
 * is bound. bind builds the holder and applies the fragment, the current featured count and
 * collective visibility at once, then subscribes to both click streams and to counter updates.
 * unbind clears those subscriptions and drops the holder; requireViewHolder throws if used with no
 * holder.
 */
package mobi.garlavel.main.toolbar.ab.tabs

import android.view.View
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.gallery.collective.ab.HideCollectiveCriterion
import mobi.garlavel.main.menu.NotificationCounterManager
import mobi.garlavel.main.toolbar.ToolbarMenuInteractions
import javax.inject.Inject

class FeaturedCollectiveTopMenuToolbarController @Inject constructor(
    private val fragment: Fragment,
    private val notificationCounterManager: NotificationCounterManager,
    private val toolbarMenuInteractions: ToolbarMenuInteractions,
    private val hideCollectiveCriterion: HideCollectiveCriterion
) : IFeaturedCollectiveTabsToolbarController {

    private var viewHolder: FeaturedCollectiveTabsViewHolder? = null
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Throws IllegalArgumentException when no view is bound.
     */
    private val requireViewHolder: FeaturedCollectiveTabsViewHolder
        get() = requireNotNull(viewHolder)

    override fun bind(toolbar: View) {
        viewHolder = FeaturedCollectiveTabsViewHolder(toolbar).apply {
            setActiveTab(fragment)
            onCountersUpdated(notificationCounterManager.counters.featured)
            hideCollective(hideCollectiveCriterion.isCollectiveHidden())
        }
        requireViewHolder
            .featuredClicks()
            .subscribe { toolbarMenuInteractions.navigateToFeatured() }
            .addToDisposable(disposables)

        requireViewHolder
            .collectiveClicks()
            .subscribe { toolbarMenuInteractions.navigateToCollective() }
            .addToDisposable(disposables)

        notificationCounterManager
            .countersObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { counters -> requireViewHolder.onCountersUpdated(counters.featured) },
                { error -> SoftAssert.fail(error) }
            )
            .addToDisposable(disposables)
    }

    override fun unbind() {
        // clear, unlike dispose, keeps the CompositeDisposable usable for the next bind.
        disposables.clear()
        viewHolder?.unbind()
        viewHolder = null
    }
}
