/*
 * Shows a gallery feed card whose button opens the map menu screen, and reports card views and
 * button taps to the inner-events tracker. The layout is chosen by whether the vertical feed is
 * enabled. attach builds a view holder, subscribes to the button's clicks and decorates the view;
 * detach clears those subscriptions and unbinds the holder before handing off to the base class.
 * attach must run before detach, because detach reads the lateinit holder.
 */
package mobi.garlavel.gallery_new.items.elements.map

import android.view.View
import androidx.fragment.app.FragmentActivity
import co.`milavia`.bricks.utils.addToDisposable
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.Navigator
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController
import mobi.garlavel.main.menu.MainMenuItem

class NewElementsMapViewController @Inject constructor(
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    activity: FragmentActivity,
    private val innerEventsTracker: InnerEventsTracker,
    private val elementItemDecorator: ElementItemDecorator,
    private val verticalFeedCriterion: VerticalFeedCriterion
) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * Assigned only in attach; calling detach before any attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: MapViewHolder

    /**
     * Cleared rather than disposed in detach, so the same container can take new subscriptions on
     * a later attach.
     */
    private val disposables = CompositeDisposable()

    override fun getLayoutId(): Int =
        if (verticalFeedCriterion.isVerticalFeedEnabled) {
            R.layout.view_element_map_variant_b_vertical
        } else {
            R.layout.view_element_map_variant_b
        }

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)

        // Only the change to visible is tracked, so each appearance counts once and hiding the
        // card sends nothing.
        if (visible) {
            innerEventsTracker.trackIEMapViewed()
        }
    }

    override fun attach(view: View) {
        super.attach(view)

        viewHolder = MapViewHolder(view)
        // Each attach adds one new subscription, and detach clears it, so repeated attach and
        // detach cycles never stack tap handlers.
        viewHolder.tapClicks().subscribe {
            innerEventsTracker.trackIEMapTapped()
            openMapScreen()
        }.addToDisposable(disposables)

        elementItemDecorator.decorate(view)
    }

    override fun detach() {
        // Subscriptions are cleared before the holder is unbound, so no click can reach the
        // handler once the views are released.
        disposables.clear()
        viewHolder.unbind()
        super.detach()
    }

    private fun openMapScreen() {
        activity.startActivity(Navigator.navigateToMenu(activity, MainMenuItem.MAP))
    }

    private class MapViewHolder(view: View) : NewBaseControllerViewHolder(view) {
        /**
         * The button is looked up on each call, and each call returns a new Observable.
         */
        fun tapClicks(): Observable<Unit> = view.findViewById<View>(R.id.btnGoToMaps).clicks()
    }
}
