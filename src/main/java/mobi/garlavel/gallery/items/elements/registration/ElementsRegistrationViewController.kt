/*
 * Hosts the registration card in the gallery. On attach it passes the inflated view to the shared
 * RegistrationViewController, applies the element decoration, and shows the tutorial hint only
 * when tap-instead-of-swipe is off. Each time the card becomes visible, it logs a view event and
 * asks the shared controller to rebind its texts, so a login that happened meanwhile is reflected.
 * detach releases the inner controller before the base class.
 */
package mobi.garlavel.gallery.items.elements.registration

import android.view.View
import androidx.fragment.app.FragmentActivity
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.views.compat.TextViewCompat
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion

class ElementsRegistrationViewController @Inject constructor(
        galleryViewItemEventListener: GalleryViewItemEventListener,
        galleryFragment: GalleryFragment,
        activity: FragmentActivity,
        private val tapInsteadSwipeCriterion: TapInsteadSwipeCriterion,
        private val elementItemDecorator: ElementItemDecorator
) : GalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    @Inject
    lateinit var innerEventsTracker: InnerEventsTracker

    @Inject
    lateinit var registrationViewController: RegistrationViewController

    override fun getLayoutId(): Int = R.layout.fragment_element_registration

    /**
     * super.attach runs first, so the base setup is done before the inner controller binds its
     * views.
     */
    override fun attach(view: View) {
        super.attach(view)

        registrationViewController.attach(view)
        elementItemDecorator.decorate(view)

        val shouldShowTutorial = !tapInsteadSwipeCriterion.isTapInsteadSwipeEnabled
        ViewUtils.setViewsVisibility(shouldShowTutorial, view.findViewById<TextViewCompat>(R.id.tutorialView))
    }

    /**
     * Tear-down mirrors attach in reverse order: the inner controller drops its click subscription
     * and holder first, then the base class detaches.
     */
    override fun detach() {
        registrationViewController.detach()
        super.detach()
    }

    override fun onAppearedChanged(isAppeared: Boolean) {
        super.onAppearedChanged(isAppeared)
        // Only the change to visible logs and refreshes; hiding the card does nothing here.
        if (isAppeared) {
            innerEventsTracker.trackIERegistrationViewed()
            registrationViewController.updateView()
        }
    }
}
