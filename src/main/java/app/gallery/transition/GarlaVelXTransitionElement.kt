/*
 * A gallery item controller for the transition element. It picks a vertical or standard layout,
 * hands the attached view to the transition button presenter and then the item decorator, and
 * sends a viewed event whenever the item becomes visible. The presenter is attached in attachView
 * and detached again at the start of onResume, ahead of the base controller's own handling.
 */
package app.gallery.transition

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics.AnalyticsEventSender
import app.feed.criteria.VerticalFeedCriterion
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import app.gallery.controller.BaseGalleryItemController
import app.gallery.events.GalleryLoaderBridge
import com.americasbestpics.R
import mobi.garlavel.gallery_new.NewGalleryFragment

/**
 * Gallery item controller for the garlaVelX transition element.
 */
class GarlaVelXTransitionElement(
    activity: FragmentActivity,
    galleryViewItemEventListener: GalleryLoaderBridge,
    galleryFragment: NewGalleryFragment,
    private val elementItemDecorator: ElementItemDecorator,
    private val innerEventsTracker: AnalyticsEventSender,
    private val presenter: TransitionButtonPresenter,
    private val verticalFeedCriterion: VerticalFeedCriterion
) : BaseGalleryItemController(galleryViewItemEventListener, galleryFragment, activity) {

    override fun getLayoutId(): Int {
        // The layout is chosen on each call from the criterion: when it is satisfied the vertical
        // layout is used, otherwise the standard one.
        return if (verticalFeedCriterion.isSatisfied())
            R.layout.element_ifunnyx_transition_layout_vetrical
        else
            R.layout.element_ifunnyx_transition_layout
    }

    override fun onResume() {
        // The presenter is detached before the base controller drops the view.
        presenter.detach()
        super.onResume()
    }

    override fun attachView(view: View) {
        super.attachView(view)
        // This runs after super.attachView, so the base controller has handled the view first; the
        // presenter gets a new empty Bundle, so it starts with no arguments.
        presenter.attach(view, Bundle())
        elementItemDecorator.decorate(view)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)

        // Only a change to visible sends the event; becoming hidden sends nothing.
        if (visible) {
            innerEventsTracker.trackIeDownloadViewed()
        }
    }
}
