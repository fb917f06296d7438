/*
 * Gallery item controller for the garlaVel X transition element. attach runs the base class, then
 * attaches the presenter, then decorates the view; detach undoes this in reverse order. Each time
 * the item becomes visible it tracks a viewed event, and it picks the layout from the vertical
 * feed setting.
 */
package mobi.garlavel.onboarding.ifunnyx.element

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController

class NewElementGarlaVelXTransitionViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    private val elementItemDecorator: ElementItemDecorator,
    private val innerEventsTracker: InnerEventsTracker,
    private val presenter: ElementGarlaVelXTransitionPresenter,
    private val verticalFeedCriterion: VerticalFeedCriterion
) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    override fun attach(view: View) {
        super.attach(view)
        // The Bundle is empty because the element presenter's attachInternal never reads its args.
        presenter.attach(view, Bundle())
        elementItemDecorator.decorate(view)
    }

    override fun detach() {
        // The presenter is detached before the base class so that it lets go of its view before
        // the item view is torn down.
        presenter.detach()
        super.detach()
    }

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        if (visible) {
            innerEventsTracker.trackIeIFunnyxDownloadingViewed()
        }
    }

    /**
     * With the vertical feed enabled, this returns element_ifunnyx_transition_layout_vetrical;
     * otherwise it returns element_ifunnyx_transition_layout.
     */
    override fun getLayoutId(): Int =
        if (verticalFeedCriterion.isVerticalFeedEnabled) R.layout.element_ifunnyx_transition_layout_vetrical else R.layout.element_ifunnyx_transition_layout

}
