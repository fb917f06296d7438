/*
 * Shows a gallery item that sends the user to the studio when its add-meme button is tapped.
 * attach switches the title and second description to the follower wording when the rename
 * criterion is on, subscribes to button clicks, decorates the view and sets the swipe hint's
 * visibility. The click subscription lives in disposables until detach clears it, and detach needs
 * a prior attach because the view holder is lateinit. Each time the item becomes appeared, a
 * viewed event is tracked, and each tap logs two events before the studio activity starts.
 */
package mobi.garlavel.gallery_new.items.elements.studio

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
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController
import mobi.garlavel.studio.StudioAnalyticsManager

class NewElementGetLikesSubscribersViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    innerEventsTracker: InnerEventsTracker,
    studioAnalyticsManager: StudioAnalyticsManager,
    renameSubscribeToFollowCriterion: RenameSubscribeToFollowCriterion,
    elementItemDecorator: ElementItemDecorator,
    private val tapInsteadSwipeCriterion: TapInsteadSwipeCriterion
) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * Holds the click subscription made in attach; clear() disposes it but keeps the container
     * usable, so the next attach can add to it again.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val eventsTracker: InnerEventsTracker = innerEventsTracker
    private val analyticsManager: StudioAnalyticsManager = studioAnalyticsManager
    private val renameSubscribeCriterion: RenameSubscribeToFollowCriterion = renameSubscribeToFollowCriterion
    private val itemDecorator: ElementItemDecorator = elementItemDecorator
    /**
     * Assigned in attach; calling detach before any attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: AddMemeViewHolder

    override fun getLayoutId(): Int = R.layout.view_element_get_likes_subscribers

    override fun attach(view: View) {
        super.attach(view)
        viewHolder = AddMemeViewHolder(view)

        // When the criterion is off, the layout's own texts stay; when on, the !! throws if the
        // container or either TextView is missing.
        if (renameSubscribeCriterion.isRenameSubscribeToFollowEnabled) {
            viewHolder.containerView?.findViewById<TextView>(R.id.tvGetLikesSubscribersDescriptionTwo)!!
                .setText(R.string.get_likes_followers_element_description_two)
            viewHolder.containerView?.findViewById<TextView>(R.id.tvGetLikesSubscribersTitle)!!
                .setText(R.string.get_likes_followers_element_title)
        }

        // Every click emits Unit and runs openStudio, until detach clears the subscription.
        viewHolder.addMemeClicks()
            .subscribe { openStudio(it) }
            .addToDisposable(disposables)

        itemDecorator.decorate(view)
        // The swipe hint is shown only while tap-instead-swipe is off; with it on, false is passed
        // and the hint is hidden.
        ViewUtils.setViewsVisibility(
            !tapInsteadSwipeCriterion.isTapInsteadSwipeEnabled,
            viewHolder.containerView?.findViewById(R.id.swipeNext)
        )
    }

    override fun detach() {
        // Subscriptions are cleared before the holder is unbound, so no click handler runs against
        // an unbound holder.
        disposables.clear()
        viewHolder.unbind()
        super.detach()
    }

    /**
     * The Unit argument is ignored; two analytics events are recorded, with "ie" as the source
     * label, before the studio activity starts from the intent built by Navigator.
     */
    private fun openStudio(unit: Unit) {
        eventsTracker.trackIEGetLikesSubscribersTapped()
        analyticsManager.trackStudioOpenAddMemeTapped("ie")
        val intent = Navigator.navigateToStudioV2(activity)
        activity.startActivity(intent)
    }

    override fun onAppearedChanged(isAppeared: Boolean) {
        super.onAppearedChanged(isAppeared)
        // Only the change to appeared is tracked, once per change; disappearing records nothing.
        if (isAppeared) {
            eventsTracker.trackIEGetLikesSubscribersViewed()
        }
    }

    private class AddMemeViewHolder(view: View) : NewBaseControllerViewHolder(view) {

        /**
         * Looks the button up on each call and throws via !! if it is absent; the RxBinding
         * observable emits Unit per click.
         */
        fun addMemeClicks(): Observable<Unit> {
            val addMemeButton = containerView?.findViewById<View>(R.id.ivAddMemeButton)!!
            return addMemeButton.clicks()
        }
    }
}
