/*
 * Shows the map gallery element and opens the map screen when its button is tapped. attach builds
 * a MapViewHolder, subscribes to the button's clicks, decorates the view, registers the button
 * with the side-tap controller and sets the swipe hint's visibility. detach undoes these steps
 * while the holder is still bound. A map-viewed event is tracked each time the element appears.
 */
package mobi.garlavel.gallery.items.elements.map

import android.view.View
import androidx.fragment.app.FragmentActivity
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.utils.addToDisposable
import co.`milavia`.bricks.views.compat.TextViewCompat
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.Navigator
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.sideTapController.SideTapController
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion
import mobi.garlavel.main.menu.MainMenuItem

class ElementsMapViewController @Inject constructor(
    galleryViewItemEventListener: GalleryViewItemEventListener,
    galleryFragment: GalleryFragment,
    activity: FragmentActivity,
    private val innerEventsTracker: InnerEventsTracker,
    private val itemDecorator: ElementItemDecorator,
    private val tapInsteadSwipeCriterion: TapInsteadSwipeCriterion,
    private val sideTapController: SideTapController,
) : GalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * Assigned only in attach; calling detach first throws UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: MapViewHolder
    /**
     * Holds the click subscription; detach uses clear rather than dispose, so the same container
     * can take new subscriptions on the next attach.
     */
    private val disposables = CompositeDisposable()

    /**
     * The Unit from the click stream carries no data. The event is tracked before the new activity
     * starts.
     */
    private fun onGoToMapClicked(unit: Unit) {
        innerEventsTracker.trackIEMapTapped()
        navigateToMap()
    }

    private fun navigateToMap() {
        activity.startActivity(Navigator.navigateToMenu(activity, MainMenuItem.MAP))
    }

    override fun attach(view: View) {
        super.attach(view)
        viewHolder = MapViewHolder(view)
        viewHolder
            .goToMapClicks()
            .subscribe {
                onGoToMapClicked(it)
            }
            .addToDisposable(disposables)
        itemDecorator.decorate(view)
        // This is the same button whose clicks are subscribed above; detach removes it from the
        // side-tap controller again.
        sideTapController.addClickInterceptor(viewHolder.containerView?.findViewById<View>(R.id.btnGoToMaps)!!)
        // The swipe hint is shown only when tap-instead-of-swipe is off. For example, if
        // isTapInsteadSwipeEnabled is true, the argument is false and the hint is hidden.
        ViewUtils.setViewsVisibility(
            !tapInsteadSwipeCriterion.isTapInsteadSwipeEnabled,
            view.findViewById<TextViewCompat>(R.id.swipeNext)
        )
    }

    override fun detach() {
        // This lookup goes through the holder's containerView, so it runs before the holder is
        // unbound.
        sideTapController.removeClickInterceptor(viewHolder.containerView?.findViewById<View>(R.id.btnGoToMaps)!!)
        disposables.clear()
        viewHolder.unbind()
        super.detach()
    }

    override fun onAppearedChanged(appeared: Boolean) {
        super.onAppearedChanged(appeared)
        if (appeared) {
            innerEventsTracker.trackIEMapViewed()
        }
    }

    override fun getLayoutId(): Int = R.layout.view_element_map_variant_b

    private class MapViewHolder(view: View) : NewBaseControllerViewHolder(view) {
        fun goToMapClicks(): Observable<Unit> {
            return containerView?.findViewById<View>(R.id.btnGoToMaps)!!.clicks()
        }
    }
}
