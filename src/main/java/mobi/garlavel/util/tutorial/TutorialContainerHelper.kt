/*
 * Fades the tutorialHintsContainer inside a given view in and out through
 * AnimationUtils.animateAlpha. Showing makes the container visible and then fades alpha from 0 to
 * 1. Hiding fades alpha from 1 to 0, then sets the container to GONE, clears its children and runs
 * the caller's hideAction. Both calls throw if the view has no such container.
 */
package mobi.garlavel.util.tutorial

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import mobi.garlavel.R
import mobi.garlavel.util.AnimationUtils

public object TutorialContainerHelper {

    public const val DEFAULT_ANIMATION_DURATION_MILLIS: Int = 300

    public fun hideShadow(
        view: View,
        animationDuration: Int = DEFAULT_ANIMATION_DURATION_MILLIS,
        hideAction: () -> Unit = {},
    ) {
        val overlay = view.findViewById<ConstraintLayout>(R.id.tutorialHintsContainer)!!
        AnimationUtils.animateAlpha(overlay, 1f, 0f, animationDuration, object : AnimatorListenerAdapter() {

            override fun onAnimationStart(animator: Animator) {
                overlay.visibility = View.VISIBLE
            }

            // Children are removed and hideAction runs only after the fade has finished, so they
            // stay on screen while the fade is running.
            override fun onAnimationEnd(animator: Animator) {
                overlay.visibility = View.GONE
                view.findViewById<ConstraintLayout>(R.id.tutorialHintsContainer)!!.removeAllViews()
                hideAction()
            }
        })
        // The touch listener is cleared as soon as hiding starts, not when the fade ends, so the
        // container stops reacting to touches during the fade.
        view.findViewById<ConstraintLayout>(R.id.tutorialHintsContainer)!!.setOnTouchListener(null)
    }

    public fun showShadow(view: View, animationDuration: Int = DEFAULT_ANIMATION_DURATION_MILLIS) {
        view.findViewById<ConstraintLayout>(R.id.tutorialHintsContainer)!!.also { newOverlay ->
            newOverlay.visibility = View.VISIBLE
            AnimationUtils.animateAlpha(newOverlay, 0f, 1f, animationDuration)
        }
    }
}
