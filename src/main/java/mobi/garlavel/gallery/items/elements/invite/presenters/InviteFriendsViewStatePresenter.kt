/*
 * Drives the invite-friends card from the view model's integer state: each distinct state swaps
 * which layout or group is visible and which title and description strings are shown. Reaching
 * DONE plays a Lottie animation through the shared animator holder, either at once if the gallery
 * fragment has appeared, or stored in pendingAnimation and run when the appearance stream next
 * emits true. Both subscriptions are disposed on detach, and detach also drops any pending
 * animation.
 */
package mobi.garlavel.gallery.items.elements.invite.presenters

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.items.elements.invite.InviteFriendsViewModel
import mobi.garlavel.gallery.lottie.GalleryLottieAnimatorHolder
import mobi.garlavel.main.FragmentAppearedProvider
import mobi.garlavel.util.animation.lottie.LottieAnimation

class InviteFriendsViewStatePresenter @Inject constructor(
        private val fragmentAppearedProvider: FragmentAppearedProvider,
        private val lottieAnimatorHolder: GalleryLottieAnimatorHolder,
        private val fragment: GalleryFragment,
        private val viewModel: InviteFriendsViewModel
) : SimpleViewPresenter() {

    /**
     * Built on first access only, so a card that never reaches DONE never creates the animation
     * object; the same instance is reused for every later run.
     */
    private val lazyAnimation = lazy { LottieAnimation(R.raw.sent, Int.MAX_VALUE) }
    private val lottieAnimation: LottieAnimation
        get() = lazyAnimation.value
    /**
     * Holds at most one deferred call; it is set only for DONE while the fragment has not
     * appeared, and cleared by showDoneAnimation or detach so a queued animation plays once.
     */
    private var pendingAnimation: (() -> Unit)? = null

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        // Replays a deferred animation whenever the provider emits true.
        fragmentAppearedProvider
                .fragmentAppeared
                .filter { it }
                .subscribe { pendingAnimation?.invoke() }
                .disposeOnDetach()

        // distinctUntilChanged skips repeats of the same state, so re-emitting DONE neither
        // rebuilds the views nor replays the animation.
        viewModel.viewStateObservable
            .distinctUntilChanged()
            .subscribe { updateViewState(this@attachInternal, it) }
            .disposeOnDetach()
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        // Clearing it here means a later attach, with its new appearance subscription, cannot
        // replay an animation queued during the previous attachment.
        pendingAnimation = null
    }

    /**
     * States other than the three handled here change nothing. Each branch needs containerView and
     * all four views to exist, or the !! throws.
     */
    private fun updateViewState(viewHolder: NewBaseControllerViewHolder, currentState: Int) {
        when (currentState) {
            InviteFriendsViewModel.ViewState.INITIAL -> {
                viewHolder.containerView?.findViewById<View>(R.id.doneLayout)!!.visibility = View.GONE
                viewHolder.containerView?.findViewById<Group>(R.id.doneGroup)!!.visibility = View.VISIBLE
                viewHolder.containerView?.findViewById<TextView>(R.id.tvDescription)!!.setText(R.string.invite_friends_element_description)
                viewHolder.containerView?.findViewById<TextView>(R.id.tvTitle)!!.setText(R.string.invite_friends_element_title)
            }
            // NO_CONTACTS shows the same done layout and description as DONE but its own title,
            // and plays no animation.
            InviteFriendsViewModel.ViewState.NO_CONTACTS -> {
                viewHolder.containerView?.findViewById<View>(R.id.doneLayout)!!.visibility = View.VISIBLE
                viewHolder.containerView?.findViewById<Group>(R.id.doneGroup)!!.visibility = View.GONE
                viewHolder.containerView?.findViewById<TextView>(R.id.tvDescription)!!.setText(R.string.invite_friends_element_done_description)
                viewHolder.containerView?.findViewById<TextView>(R.id.tvTitle)!!.setText(R.string.invite_friends_element_non_contacts_title)
            }
            InviteFriendsViewModel.ViewState.DONE -> {
                viewHolder.containerView?.findViewById<View>(R.id.doneLayout)!!.visibility = View.VISIBLE
                viewHolder.containerView?.findViewById<Group>(R.id.doneGroup)!!.visibility = View.GONE
                viewHolder.containerView?.findViewById<TextView>(R.id.tvDescription)!!.setText(R.string.invite_friends_element_done_description)
                viewHolder.containerView?.findViewById<TextView>(R.id.tvTitle)!!.setText(R.string.invite_friends_element_title)
                // The fragment is checked at the moment DONE arrives; if it is not yet on screen,
                // the animation waits for the appearance stream instead of being lost.
                if (fragment.isAppeared) {
                    showDoneAnimation()
                } else {
                    pendingAnimation = ::showDoneAnimation
                }
            }
        }
    }

    private fun showDoneAnimation() {
        // With no animator registered the animation is skipped, not queued, but the pending call
        // is still cleared below.
        if (lottieAnimatorHolder.hasAnimator()) {
            lottieAnimatorHolder.animator.startAnimation(lottieAnimation)
        }
        pendingAnimation = null
    }
}
