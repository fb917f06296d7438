/*
 * Shows a gallery card that invites the user to create a profile and, when its button is tapped,
 * opens the profile item through the main menu presenter. View and tap events go to the
 * inner-events tracker. attach builds a view holder, which may set an inactive smile icon
 * depending on the feed mode, subscribes to the button's clicks and decorates the view. detach
 * clears the subscriptions, unbinds the holder and drops it, so each attach starts with a fresh
 * holder.
 */
package mobi.garlavel.gallery_new.items.elements.profile

import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import co.`milavia`.bricks.utils.addToDisposable
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.smile.SmileResourcesProvider
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController
import mainmenu.MainMenuPresenter2
import mobi.garlavel.menu.MenuItem

class NewElementCreateProfileViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    private val menuController: MainMenuPresenter2,
    private val innerEventsTracker: InnerEventsTracker,
    private val smileResourcesProvider: SmileResourcesProvider,
    private val elementItemDecorator: ElementItemDecorator,
    private val verticalFeedCriterion: VerticalFeedCriterion
) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * Nullable so detach can release it, and the safe calls below tolerate detach running without
     * a prior attach.
     */
    private var viewHolder: CreateProfileViewHolder? = null

    private val disposables = CompositeDisposable()

    override fun getLayoutId(): Int =
        if (verticalFeedCriterion.isVerticalFeedEnabled) {
            R.layout.view_element_create_profile_vertical
        } else {
            R.layout.view_element_create_profile
        }

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)

        if (visible) {
            innerEventsTracker.trackIECreateProfileViewed()
        }
    }

    override fun attach(view: View) {
        super.attach(view)

        viewHolder = CreateProfileViewHolder(
            smileResourcesProvider, view, verticalFeedCriterion.isVerticalFeedEnabled
        )
        // If the inflated layout has no bCreateProfile button, createProfileClicks returns null,
        // the chain stops, and no subscription is added.
        viewHolder?.createProfileClicks()?.subscribe {
            innerEventsTracker.trackIECreateProfileTapped()
            routeToProfile()
        }?.addToDisposable(disposables)

        elementItemDecorator.decorate(view)
    }

    override fun detach() {
        // Clearing comes first, so no tap handler is left pointing at a holder that is about to be
        // unbound.
        disposables.clear()
        viewHolder?.unbind()
        viewHolder = null
        super.detach()
    }

    /**
     * Navigation goes through the main menu presenter's PROFILE item rather than starting an
     * activity from here.
     */
    private fun routeToProfile() {
        menuController.openItem(MenuItem.PROFILE)
    }

    private class CreateProfileViewHolder(
        smileResourcesProvider: SmileResourcesProvider,
        view: View,
        isVerticalFeed: Boolean
    ) : NewBaseControllerViewHolder(view) {

        /**
         * findViewById gives null when the id is absent from the chosen layout, which is why both
         * view fields are nullable.
         */
        private var smileView: ImageView? = view.findViewById(R.id.ivSmilesTab)

        private var createProfileButton: Button? = view.findViewById(R.id.bCreateProfile)

        init {
            // The inactive smile drawable is set only for the horizontal layout. In the vertical
            // layout the image stays as defined in XML.
            if (!isVerticalFeed) {
                smileView?.setImageResource(smileResourcesProvider.smileInactiveDrawableRes())
            }
        }

        fun createProfileClicks(): Observable<Unit>? = createProfileButton?.clicks()

        /**
         * Drops both view references so the holder stops keeping the card's views.
         */
        override fun unbind() {
            smileView = null
            createProfileButton = null
        }
    }
}
