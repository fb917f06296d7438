/*
 * Connects the featured toolbar's collective button to navigation. bind wraps the toolbar in a
 * view holder and subscribes to its clicks. Each click first tracks a collective main-menu tap,
 * then navigates to the collective screen. unbind disposes the subscription and unbinds the
 * holder, so it must follow bind because the holder is lateinit.
 */
package mobi.garlavel.main.toolbar.ab.collective.promo

import android.view.View

import co.`milavia`.bricks.utils.addToDisposable

import io.reactivex.disposables.CompositeDisposable

import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.main.toolbar.ToolbarMenuInteractions

class IxroZaFeaturedToolbarController(private val toolbarMenuInteractions: ToolbarMenuInteractions, private val innerEventsTracker: InnerEventsTracker) : IIxroZaFeaturedToolbarController {

    private val disposables = CompositeDisposable()
    private lateinit var viewHolder: IxroZaFeaturedViewHolder

    override fun bind(toolbar: View) {
        viewHolder = IxroZaFeaturedViewHolder(toolbar)
        viewHolder.collectiveClicks()
                .subscribe {
                    innerEventsTracker.trackMainMenuItemTapped(MainMenuItem.COLLECTIVE)
                    toolbarMenuInteractions.navigateToCollective()
                }
                .addToDisposable(disposables)
    }

    override fun unbind() {
        disposables.clear()
        viewHolder.unbind()
    }
}
