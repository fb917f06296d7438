/*
 * Drives a gallery element that invites the user to open the studio and add a meme. attach wraps
 * the view in a holder and swaps the title and second description for follower wording when that
 * criterion is on. It then turns each add-button click into two analytics events plus a studio
 * launch, decorates the view and shows the swipe hint only without tap navigation. detach drops
 * the click subscription and unbinds the holder. onAppearedChanged logs a view event, and attach
 * must run before detach because the holder is set late.
 */
package mobi.garlavel.gallery.items.elements.studio

import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.utils.addToDisposable

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.Navigator
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.common.RenameSubscribeToFollowCriterion
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion
import mobi.garlavel.studio.StudioAnalyticsManager

class ElementGetLikesSubscribersViewController @Inject constructor(
        activity: FragmentActivity,
        galleryViewItemEventListener: GalleryViewItemEventListener,
        galleryFragment: GalleryFragment,
        private val innerEventsTracker: InnerEventsTracker,
        private val studioAnalyticsManager: StudioAnalyticsManager,
        private val renameSubscribeToFollowCriterion: RenameSubscribeToFollowCriterion,
        private val elementItemDecorator: ElementItemDecorator,
        private val tapInsteadSwipeCriterion: TapInsteadSwipeCriterion
) : GalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * Holds the click subscription made in attach; detach clears it, which disposes the
     * subscription but keeps the container usable for the next attach.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set in attach; calling detach before any attach throws UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: LikesSubscribersViewHolder

    override fun attach(view: View) {
        super.attach(view)

        viewHolder = LikesSubscribersViewHolder(view)

        // When the criterion is off, the layout keeps its own strings; the !! throws if the
        // container or either TextView is missing.
        if (renameSubscribeToFollowCriterion.isRenameSubscribeToFollowEnabled) {
            viewHolder.containerView?.findViewById<TextView>(R.id.tvGetLikesSubscribersDescriptionTwo)!!
                    .setText(R.string.get_likes_followers_element_description_two)
            viewHolder.containerView?.findViewById<TextView>(R.id.tvGetLikesSubscribersTitle)!!
                    .setText(R.string.get_likes_followers_element_title)
        }

        // Every tap logs the element tap and a studio-open event with source "ie", then starts the
        // studio activity from the hosting activity.
        viewHolder.goToUploadClicks()
                .subscribe {
                    innerEventsTracker.trackIEGetLikesSubscribersTapped()
                    studioAnalyticsManager.trackStudioOpenAddMemeTapped("ie")
                    activity.startActivity(Navigator.navigateToStudioV2(activity))
                }
                .addToDisposable(disposables)

        elementItemDecorator.decorate(view)

        // Visibility is the inverse of the criterion: true hides the swipeNext hint, false shows
        // it.
        ViewUtils.setViewsVisibility(!tapInsteadSwipeCriterion.isTapInsteadSwipeEnabled, viewHolder.containerView?.findViewById<View>(R.id.swipeNext))
    }

    override fun detach() {
        // Subscriptions are cleared before unbinding so no click handler outlives the bound
        // holder.
        disposables.clear()
        viewHolder.unbind()
        super.detach()
    }

    override fun onAppearedChanged(appeared: Boolean) {
        super.onAppearedChanged(appeared)

        // Only the change to visible is logged; becoming hidden records nothing.
        if (appeared) {
            innerEventsTracker.trackIEGetLikesSubscribersViewed()
        }
    }

    override fun getLayoutId() = R.layout.view_element_get_likes_subscribers

    private class LikesSubscribersViewHolder(view: View) : NewBaseControllerViewHolder(view) {

        /**
         * Emits Unit on each click of the add button; the !! throws if the container or the view
         * is absent.
         */
        fun goToUploadClicks(): Observable<Unit> = containerView?.findViewById<View>(R.id.ivAddMemeButton)!!.clicks()
    }
}
