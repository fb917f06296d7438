/*
 * Drives the invite-friends card from the view model's state stream by switching between the done
 * layout and the initial group and setting the title and description text for each state. Only the
 * DONE state plays the sent Lottie animation. If the fragment has not appeared yet, the animation
 * is stored in pendingAnimation. The fragment-appeared subscription then runs it when appearance
 * turns true. Detaching drops any stored animation, so it cannot fire later.
 */
package mobi.garlavel.gallery_new.items.elements.invite.presenters

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.gallery.items.elements.invite.InviteFriendsViewModel
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.lottie.GalleryLottieAnimator
import mobi.garlavel.main.FragmentAppearedProvider
import mobi.garlavel.util.animation.lottie.LottieAnimation

class NewInviteFriendsViewStatePresenter @Inject constructor(
    private val fragmentAppearedProvider: FragmentAppearedProvider,
    private val galleryLottieAnimator: GalleryLottieAnimator,
    private val fragment: NewGalleryFragment,
    private val viewModel: InviteFriendsViewModel
) : SimpleViewPresenter() {

    /**
     * Deferred call to showDoneAnimation, set only when DONE arrives while the fragment is not
     * appeared; null means nothing is waiting.
     */
    private var pendingAnimation: (() -> Unit)? = null

    /**
     * Built lazily, so the animation object is created only on the first DONE state.
     */
    private val sentAnimation by lazy { LottieAnimation(R.raw.sent, Int.MAX_VALUE) }

    private val _doneAnimation
        get() = sentAnimation

    private fun showDoneAnimation() {
        galleryLottieAnimator.startAnimation(_doneAnimation)
        // Cleared after starting so that later appeared emissions do not restart the animation on
        // every reappearance.
        pendingAnimation = null
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        // Run a deferred done animation once the fragment becomes appeared
        fragmentAppearedProvider.fragmentAppeared
            .filter { it }
            .subscribe { pendingAnimation?.invoke() }.autoDispose()
        // distinctUntilChanged keeps a repeated state from rewriting the views or starting the
        // animation again, for example DONE followed by DONE.
        viewModel.viewStateObservable
            .distinctUntilChanged()
            .subscribe {
                when (it) {
                    InviteFriendsViewModel.ViewState.DONE -> {
                        containerView?.findViewById<View>(R.id.doneLayout)!!.visibility = View.VISIBLE
                        containerView?.findViewById<Group>(R.id.doneGroup)!!.visibility = View.GONE
                        containerView?.findViewById<TextView>(R.id.tvDescription)!!.setText(R.string.invite_friends_element_done_description)
                        containerView?.findViewById<TextView>(R.id.tvTitle)!!.setText(R.string.invite_friends_element_title)
                        // If DONE arrives while the fragment is hidden, the call is stored
                        // instead. It then runs on the next true value from fragmentAppeared.
                        if (fragment.isAppeared) {
                            showDoneAnimation()
                        } else {
                            pendingAnimation = ::showDoneAnimation
                        }
                    }
                    InviteFriendsViewModel.ViewState.INITIAL -> {
                        containerView?.findViewById<View>(R.id.doneLayout)!!.visibility = View.GONE
                        containerView?.findViewById<Group>(R.id.doneGroup)!!.visibility = View.VISIBLE
                        containerView?.findViewById<TextView>(R.id.tvDescription)!!.setText(R.string.invite_friends_element_description)
                        containerView?.findViewById<TextView>(R.id.tvTitle)!!.setText(R.string.invite_friends_element_title)
                    }
                    // Uses the same layout as DONE with a different title, and plays no animation.
                    InviteFriendsViewModel.ViewState.NO_CONTACTS -> {
                        containerView?.findViewById<View>(R.id.doneLayout)!!.visibility = View.VISIBLE
                        containerView?.findViewById<Group>(R.id.doneGroup)!!.visibility = View.GONE
                        containerView?.findViewById<TextView>(R.id.tvDescription)!!.setText(R.string.invite_friends_element_done_description)
                        containerView?.findViewById<TextView>(R.id.tvTitle)!!.setText(R.string.invite_friends_element_non_contacts_title)
                    }
                }
            }.autoDispose()
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        // Dropping the stored call keeps an appeared emission arriving after detach from starting
        // the animation on a card that is no longer shown.
        pendingAnimation = null
    }
}
