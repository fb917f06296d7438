/*
 * Connects the collective toolbar's buttons to navigation. bind wraps the toolbar view in a view
 * holder and subscribes to its featured and add-meme click streams. unbind disposes those
 * subscriptions and then unbinds the holder, so it must follow bind because the holder is
 * lateinit.
 */
package mobi.garlavel.main.toolbar.ab.collective.promo

import android.view.View

import co.`milavia`.bricks.utils.addToDisposable

import io.reactivex.disposables.CompositeDisposable

import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.main.toolbar.ToolbarMenuInteractions

class IxroZaCollectiveToolbarController(private val toolbarMenuInteractions: ToolbarMenuInteractions, private val innerEventsTracker: InnerEventsTracker) : IIxroZaCollectiveToolbarController {

    private val disposables = CompositeDisposable()
    private lateinit var viewHolder: IxroZaCollectiveViewHolder

    override fun bind(toolbar: View) {
        viewHolder = IxroZaCollectiveViewHolder(toolbar)
        viewHolder.featuredClicks()
                .subscribe { toolbarMenuInteractions.navigateToFeatured() }
                .addToDisposable(disposables)
        viewHolder.addMemeClicks()
                .subscribe {
                    innerEventsTracker.trackToolbarStudioTapped()
                    toolbarMenuInteractions.navigateToCreateMeme()
                }
                .addToDisposable(disposables)
    }

    override fun unbind() {
        disposables.clear()
        viewHolder.unbind()
    }
}
