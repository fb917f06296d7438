/*
 * Turns a wrong-direction swipe on the gallery into a scroll to the next item plus a tutorial
 * overlay. Attaching registers a swipe listener on the recycler view and subscribes to
 * NextElementSwipeManager's show requests. A qualifying swipe scrolls and asks the manager to
 * show, and the emitted request comes back here to inflate the overlay. While the overlay plays,
 * the gallery is frozen with swipes disabled; when the Lottie animation ends, the manager is asked
 * to hide, which removes the overlay and restores the gallery. Detaching removes the listener and
 * any overlay.
 */
package mobi.garlavel.gallery.tutorials.swipe.presenter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.GalleryRecyclerView
import androidx.appcompat.widget.GallerySwipeDirection
import androidx.appcompat.widget.GalleryWrongSwipeDirectionListener

import com.airbnb.lottie.LottieAnimationView
import com.tuyenmonkey.textdecorator.TextDecorator

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.gallery.items.recycleview.CurrentPositionPagerProvider
import mobi.garlavel.gallery.tutorials.swipe.criterion.NextElementSwipeCriterion
import mobi.garlavel.gallery.tutorials.swipe.data.NextElementSwipeManager
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.util.ui.inflateView

class RealNextElementSwipePresenter @Inject constructor(
    private val context: Context,
    private val positionPagerProvider: CurrentPositionPagerProvider,
    private val nextElementSwipeCriterion: NextElementSwipeCriterion,
    private val nextElementSwipeManager: NextElementSwipeManager,
    private val galleryUXStateController: GalleryUXStateController
) : SimpleViewPresenter(), NextElementSwipePresenter {
    /**
     * Set only while the overlay is in the container; null means there is nothing to hide.
     */
    private var tutorialView: View? = null

    // A swipe up or left is treated as an attempt to reach the next element.
    private val wrongSwipeDirectionListener: GalleryWrongSwipeDirectionListener =
        object : GalleryWrongSwipeDirectionListener {
            override fun onWrongSwipe(direction: GallerySwipeDirection) {
                if (direction == GallerySwipeDirection.UP || direction == GallerySwipeDirection.LEFT) {
                    scrollToNextElement()
                }
            }
        }

    private fun subscribeToTutorialState(container: ViewGroup) {
        val subscription = nextElementSwipeManager.tutorialShowStateChanges
            .subscribe { needToShow -> onTutorialShowStateChanged(container, needToShow) }

        addDisposable(subscription)
    }

    private fun onTutorialShowStateChanged(container: ViewGroup, needToShow: Boolean) {
        if (needToShow) {
            showTutorial(container)
        } else {
            hideTutorial()
        }
    }

    private fun hideTutorial() {
        // Returning on null keeps this method from unfreezing a gallery it never froze, as when
        // detach runs with no overlay shown.
        val view = tutorialView ?: return
        val animationView = view.findViewById<LottieAnimationView>(R.id.latSwipeAnimation)
        animationView.cancelAnimation()
        animationView.clearAnimation()
        (viewHolder.view as ViewGroup).removeView(view)
        tutorialView = null
        galleryUXStateController.enableSwipe()
        galleryUXStateController.unfreeze()
    }

    private fun showTutorial(container: ViewGroup) {
        // Freezing first keeps the gallery still under the overlay; hideTutorial undoes both
        // steps.
        galleryUXStateController.freeze()
        galleryUXStateController.disableSwipe()

        val view = container.inflateView(R.layout.next_element_swipe_tutorial)
        tutorialView = view
        container.addView(view)
        val slogan = context.getString(R.string.next_element_swipe_slogan)
        // The first line of the slogan is shown in bold.
        TextDecorator
            .decorate(view.findViewById<TextView>(R.id.tvSwipeSlogan), slogan)
            .setTextStyle(Typeface.BOLD, 0, slogan.indexOf('\n'))
            .build()
        val lottieAnimationView = view.findViewById<LottieAnimationView>(R.id.latSwipeAnimation)
        lottieAnimationView.addAnimatorListener(
            object : AnimatorListenerAdapter() {
                // The overlay lasts for one animation run: its end sends a hide request back
                // through the manager.
                override fun onAnimationEnd(animation: Animator?) {
                    nextElementSwipeManager.showTutorial(false)
                }
            }
        )
        lottieAnimationView.playAnimation()
    }

    private fun scrollToNextElement() {
        // Showing bumps the count and sets the flag, so this check can turn false after one show;
        // with a session limit of 1, the second wrong swipe does nothing.
        if (!nextElementSwipeCriterion.isNextElementTutorialNeedsToShow()) {
            return
        }
        val recyclerView = viewHolder.containerView!!.findViewById<GalleryRecyclerView>(R.id.recycler_view)
        val layoutManager = recyclerView.layoutManager ?: return
        val positionToScroll = positionPagerProvider.centralPosition + 1
        // At the last item nothing follows: central position 4 with 5 items gives 5, which is not
        // below 5, so there is no scroll and no tutorial.
        if (positionToScroll >= layoutManager.itemCount) {
            return
        }
        recyclerView.smoothScrollToPosition(positionToScroll)
        nextElementSwipeManager.showTutorial(true)
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        containerView!!.findViewById<GalleryRecyclerView>(R.id.recycler_view)
            .addOnWrongSwipeDirectionListener(wrongSwipeDirectionListener)
        subscribeToTutorialState(view as ViewGroup)
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        containerView!!.findViewById<GalleryRecyclerView>(R.id.recycler_view)
            .removeOnWrongSwipeDirectionListener(wrongSwipeDirectionListener)
        // Removes any overlay still on screen so the gallery is not left frozen with swipes
        // disabled.
        hideTutorial()
    }
}
