/*
 * Plays one badge as a Lottie animation loaded from its url. It reports clicks, load failures and
 * the start of playback through callbacks that carry the badge id. The adapter calls bind, then
 * startAnimation on attach and unBind on detach, so playback follows visibility.
 */
package mobi.garlavel.badge.ui

import android.animation.Animator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import mobi.garlavel.R

class BadgeHolder(
        private val onBadgeClicked: (String) -> Unit,
        private val onBadgeFailed: (String) -> Unit,
        private val onBadgeAnimationStarted: (String) -> Unit,
        view: View
) : RecyclerView.ViewHolder(view) {

    private val animationView: LottieAnimationView = view.findViewById(R.id.badgeAnimationVIew)

    private fun handleFailure(badge: BadgeUi.Badge, throwable: Throwable) = onBadgeFailed.invoke(badge.id)

    private fun handleClick(badge: BadgeUi.Badge, view: View) = onBadgeClicked.invoke(badge.id)

    /**
     * Runs on every rebind of a reused holder. The click, failure and animator listeners are
     * replaced each time.
     */
    fun bind(badge: BadgeUi.Badge) {
        // The listener captures the badge being bound, so the callback reports the id of the
        // current item.
        val animatorListener = object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
                //not implemented
            }

            override fun onAnimationCancel(animation: Animator) {
                //not implemented
            }

            override fun onAnimationEnd(animation: Animator) {
                //not implemented
            }

            override fun onAnimationStart(animation: Animator) {
                onBadgeAnimationStarted.invoke(badge.id)
                // Clears the layout's background once frames start playing.
                animationView.background = null
            }
        }

        animationView.setFailureListener { handleFailure(badge, it) }
        // Holders are reused, so stale listeners must be removed. Otherwise the previous badge's
        // listener would also fire onBadgeAnimationStarted with the old id.
        animationView.removeAllAnimatorListeners()
        animationView.addAnimatorListener(animatorListener)
        animationView.setAnimationFromUrl(badge.url)
        animationView.setOnClickListener { handleClick(badge, it) }
        animationView.playAnimation()
    }

    fun startAnimation() {
        // Skips the call when bind has already started playback.
        if (!animationView.isAnimating) {
            animationView.playAnimation()
        }
    }

    /**
     * Listeners stay attached until the next bind replaces them.
     */
    fun unBind() = animationView.cancelAnimation()
}
