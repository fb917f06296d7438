/*
 * Shows a prompt to create a profile. Tapping its button tracks the tap and opens the PROFILE menu
 * item through MainMenuPresenter2. attach builds the view holder, which scales the smiles-grid
 * image and sets the smiles-tab icon. It then subscribes to the button's clicks, decorates the
 * view, registers the button as a side-tap click interceptor and sets the swipe hint's visibility.
 * detach removes the interceptor, clears the subscriptions and unbinds and drops the holder. A
 * viewed event is tracked each time the element appears.
 */
package mobi.garlavel.gallery.items.elements.profile

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.utils.addToDisposable
import co.`milavia`.bricks.views.compat.TextViewCompat
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mainmenu.MainMenuPresenter2
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.sideTapController.SideTapController
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion
import mobi.garlavel.gallery.smile.SmileResourcesProvider
import mobi.garlavel.menu.MenuItem

/**
 * Gallery element prompting the user to create a profile. A tap on the button tracks the event and
 * moves the menu to PROFILE.
 */
class ElementCreateProfileViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: GalleryViewItemEventListener,
    galleryFragment: GalleryFragment,
    private val menuController: MainMenuPresenter2,
    private val innerEventsTracker: InnerEventsTracker,
    private val smileResourcesProvider: SmileResourcesProvider,
    private val itemDecorator: ElementItemDecorator,
    private val sideTapController: SideTapController,
    private val tapInsteadSwipeCriterion: TapInsteadSwipeCriterion
) : GalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {
    /**
     * Non-null only between attach and detach; detach sets it back to null.
     */
    private var viewHolder: CreateProfileViewHolder? = null
    /**
     * Cleared, not disposed, in detach, so it can hold the new click subscription on the next
     * attach.
     */
    private val disposables = CompositeDisposable()

    /**
     * The Unit value is ignored. The tap is tracked before the menu switches to PROFILE.
     */
    private fun onCreateProfileClicked(unit: Unit) {
        innerEventsTracker.trackIECreateProfileTapped()
        menuController.openItem(MenuItem.PROFILE)
    }

    override fun attach(view: View) {
        super.attach(view)
        viewHolder = CreateProfileViewHolder(smileResourcesProvider, view)
        viewHolder!!.goToProfileClicks().subscribe {
            onCreateProfileClicked(it)
        }.addToDisposable(disposables)
        itemDecorator.decorate(view)
        // The same bCreateProfile button is looked up again in detach to remove it from the
        // controller.
        sideTapController.addClickInterceptor(viewHolder!!.containerView?.findViewById<View>(R.id.bCreateProfile)!!)
        // The hint is visible only when tap-instead-of-swipe is disabled.
        ViewUtils.setViewsVisibility(
            !tapInsteadSwipeCriterion.isTapInsteadSwipeEnabled,
            view.findViewById<TextViewCompat>(R.id.swipeNext)
        )
    }

    override fun detach() {
        // Runs while the holder is still bound, since the button is found through its
        // containerView.
        sideTapController.removeClickInterceptor(viewHolder!!.containerView?.findViewById<View>(R.id.bCreateProfile)!!)
        disposables.clear()
        viewHolder?.unbind()
        viewHolder = null
        super.detach()
    }

    override fun onAppearedChanged(appeared: Boolean) {
        super.onAppearedChanged(appeared)
        if (appeared) {
            innerEventsTracker.trackIECreateProfileViewed()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_element_create_profile
    }

    /**
     * All of the holder's setup happens in its init block, so building it in attach already
     * adjusts the images. smileResourcesProvider is only a constructor parameter and is used just
     * there.
     */
    private class CreateProfileViewHolder(smileResourcesProvider: SmileResourcesProvider, view: View) : NewBaseControllerViewHolder(view) {
        fun goToProfileClicks(): Observable<Unit> {
            return containerView?.findViewById<View>(R.id.bCreateProfile)!!.clicks()
        }

        init {
            // Scale the smiles grid image to the screen width
            val matrix = containerView!!.findViewById<ImageView>(R.id.ivCreateProfileSmilesGrid).imageMatrix
            // The drawable's intrinsic width is its natural pixel width before any matrix is
            // applied.
            val originalImageWidth = containerView!!.findViewById<ImageView>(R.id.ivCreateProfileSmilesGrid).drawable.intrinsicWidth
            // The scale factor is the screen width divided by the image width. For example, a
            // 1080-pixel screen and a 540-pixel image give 2.0.
            val scale = context.resources.displayMetrics.widthPixels.toFloat() / originalImageWidth
            // Uses the same factor on both axes so the aspect ratio is kept. The matrix is
            // assigned back below so that the ImageView picks up the change.
            matrix.postScale(scale, scale)
            containerView!!.findViewById<ImageView>(R.id.ivCreateProfileSmilesGrid).imageMatrix = matrix
            // The tab icon is set to the provider's inactive smile drawable.
            containerView!!.findViewById<ImageView>(R.id.ivSmilesTab)
                .setImageResource(smileResourcesProvider.smileInactiveDrawableRes())
        }
    }
}
