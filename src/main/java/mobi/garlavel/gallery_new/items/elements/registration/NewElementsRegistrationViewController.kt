/*
 * Gallery item controller for the registration element that inflates its own layout and passes the
 * view to a shared RegistrationViewController. On attach it also decorates the view and shows the
 * tutorial text only when tap-instead-swipe is off. Each time the item appears, it records a
 * viewed event and asks the registration controller to refresh.
 */
package mobi.garlavel.gallery_new.items.elements.registration

import android.view.View
import androidx.fragment.app.FragmentActivity
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.views.compat.TextViewCompat
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.items.elements.registration.RegistrationViewController
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController

class NewElementsRegistrationViewController @Inject constructor(
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    activity: FragmentActivity,
    private val tapInsteadSwipeCriterion: TapInsteadSwipeCriterion,
    private val elementItemDecorator: ElementItemDecorator
) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    @Inject
    lateinit var innerEventsTracker: InnerEventsTracker

    @Inject
    lateinit var registrationViewController: RegistrationViewController

    public override fun getLayoutId() = R.layout.fragment_element_registration

    /**
     * super.attach runs first so the base controller is set up before the registration controller
     * and decorator work on the view.
     */
    override fun attach(view: View) {
        super.attach(view)
        registrationViewController.attach(view)
        elementItemDecorator.decorate(view)
        // The tutorial view is shown only when tap-instead-swipe is disabled, and it is hidden
        // otherwise.
        ViewUtils.setViewsVisibility(
            !tapInsteadSwipeCriterion.isTapInsteadSwipeEnabled,
            view.findViewById<TextViewCompat>(R.id.tutorialView)
        )
    }

    override fun detach() {
        // Teardown runs in reverse order of attach: the registration controller detaches before
        // the base controller.
        registrationViewController.detach()
        super.detach()
    }

    override fun onAppearedChanged(appeared: Boolean) {
        super.onAppearedChanged(appeared)
        // Only the change to appeared triggers work, and the viewed event is tracked again on
        // every reappearance.
        if (appeared) {
            innerEventsTracker.trackIERegistrationViewed()
            registrationViewController.updateView()
        }
    }
}
