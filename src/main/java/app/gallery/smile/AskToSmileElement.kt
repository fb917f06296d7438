/*
 * Gallery item controller that shows the ask-to-smile Lottie animation. attachView builds the view
 * helpers and queues the animation. onResume tears those helpers down before the base resume runs.
 * Becoming visible sends an analytics event. The layout depends on whether the vertical feed
 * criterion holds.
 */
package app.gallery.smile

import app.analytics.AnalyticsEventSender
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.animation.queue.AnimationQueue
import app.common.callback.Releasable
import com.airbnb.lottie.LottieAnimationView
import com.americasbestpics.R
import app.gallery.controller.BaseGalleryItemController
import app.feed.criteria.VerticalFeedCriterion
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import app.gallery.events.GalleryLoaderBridge
import mobi.garlavel.util.animation.lottie.LottieAnimation
import mobi.garlavel.gallery_new.NewGalleryFragment
import app.reactions.ReactionResources
import ui.view.ViewHolderBase

class AskToSmileElement(
    activity: FragmentActivity,
    galleryViewItemEventListener: GalleryLoaderBridge,
    galleryFragment: NewGalleryFragment,
    private val innerEventsTracker: AnalyticsEventSender,
    smileResourcesProvider: ReactionResources,
    private val elementItemDecorator: ElementItemDecorator,
    private val verticalFeedCriterion: VerticalFeedCriterion
) :
    BaseGalleryItemController(
        galleryViewItemEventListener, galleryFragment, activity
    ) {

    private var lottieController: AnimationQueue? = null
    /**
     * Built once per element and queued again on every attachView.
     */
    private val smileResources: LottieAnimation = LottieAnimation(smileResourcesProvider.askToSmileAnimation, Int.MAX_VALUE)
    private var smileController: Releasable? = null

    override fun getLayoutId(): Int {
        return if (verticalFeedCriterion.isSatisfied()) {
            R.layout.view_element_ask_to_smile_vertical
        } else {
            R.layout.view_element_ask_to_smile
        }
    }

    override fun onResume() {
        // Clears the queue and releases the holder from the previous attachView. Both are null
        // before the first attach, so nothing happens then.
        lottieController?.clearAll()
        smileController?.release2()
        smileController = null

        super.onResume()
    }

    override fun attachView(view: View) {
        super.attachView(view)

        // Kept only so onResume can release it.
        smileController = ViewHolderBase(view)

        lottieController = AnimationQueue(view.findViewById<LottieAnimationView>(R.id.elementAskToSmileAnimation)).apply {
            addAnimation(smileResources)
        }

        elementItemDecorator.decorate(view)
    }

    override fun onVisibilityChanged(visibility: Boolean) {
        super.onVisibilityChanged(visibility)
        // Fires on every change to visible, so each return to view sends another event.
        if (visibility) {
            innerEventsTracker.trackAskToSmileViewed()
        }
    }
}
