/*
 * Gallery item controller for a create-profile element. attachView wraps the view in a private
 * holder, subscribes to button clicks so each click is tracked and opens the my-profile menu item,
 * and hands the view to the element decorator. Whether the vertical feed criterion is satisfied
 * picks both the layout and whether the reactions tab gets the inactive icon. Click subscriptions
 * live in one CompositeDisposable, which onResume clears together with the holder before calling
 * super.
 */
package app.gallery.profileelement

import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.analytics.AnalyticsEventSender
import app.feed.criteria.VerticalFeedCriterion
import app.gallery.controller.BaseGalleryItemController
import app.gallery.events.GalleryLoaderBridge
import mobi.garlavel.menu.MenuItem
import app.reactions.ReactionResources
import bindings.RxViews
import com.americasbestpics.R
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import io.reactivex.disposables.CompositeDisposable
import mainmenu.MainMenuPresenter2
import mobi.garlavel.gallery_new.NewGalleryFragment
import rx.ext.addTo
import io.reactivex.Observable
import ui.view.ViewHolderBase

class CreateProfileElement(
    activity: FragmentActivity,
    galleryViewItemEventListener: GalleryLoaderBridge,
    galleryFragment: NewGalleryFragment,
    private val menuController: MainMenuPresenter2,
    private val innerEventsTracker: AnalyticsEventSender,
    private val smileResourcesProvider: ReactionResources,
    private val elementItemDecorator: ElementItemDecorator,
    private val verticalFeedCriterion: VerticalFeedCriterion
) : BaseGalleryItemController(galleryViewItemEventListener, galleryFragment, activity) {
    /**
     * Null until attachView runs and again after onResume resets it.
     */
    private var panel: CreateProfileViewHolder? = null
    private val disposables = CompositeDisposable()
    override fun getLayoutId(): Int {
        return (if (verticalFeedCriterion.isSatisfied()) R.layout.view_element_create_profile_vertical else R.layout.view_element_create_profile)
    }

    override fun onResume() {
        // clear disposes the click subscription but leaves the container usable, so a later
        // attachView can add to it again.
        disposables.clear()
        panel?.release()
        panel = null
        super.onResume()
    }

    public override fun attachView(view: View) {
        super.attachView(view)
        panel = CreateProfileViewHolder(smileResourcesProvider, view,verticalFeedCriterion.isSatisfied())

        // The clicks observable is null when the layout has no bCreateProfile button, and the safe
        // calls then skip subscribing.
        panel!!.getCreateProfileClicks()
            ?.subscribe { unit: Unit -> openMyProfile(unit) }
            ?.addTo(disposables)

        elementItemDecorator.attachView(view)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            // Tracked on every change to visible, so one element can report being shown many
            // times.
            innerEventsTracker.trackCreateProfileShown()
        }
    }

    private fun openMyProfile(unit: Unit) {
        innerEventsTracker.trackCreateProfileClicked()
        menuController.openMenuItem(MenuItem.MY_PROFILE)
    }

    private class CreateProfileViewHolder(
        smileResourcesProvider: ReactionResources,
        view: View,
        isVerticalFeed:Boolean
    ) : ViewHolderBase(view) {
        private var smilesTab: ImageView? = null
        private var createProfileButton: Button? = null

        init {
            smilesTab = view.findViewById(R.id.ivSmilesTab)
            createProfileButton = view.findViewById(R.id.bCreateProfile)
            
            // In the vertical layout the tab keeps whatever image the layout itself sets.
            if(!isVerticalFeed){
                smilesTab?.setImageResource(smileResourcesProvider.getAwesomeInactiveIcon())
            }
        }

        fun getCreateProfileClicks(): Observable<Unit>? {
            return createProfileButton?.let(RxViews::clicks)
        }

        /**
         * Dropping the view references lets the holder outlive the view without keeping it.
         */
        override fun release() {
            smilesTab = null
            createProfileButton = null
        }
    }
}
