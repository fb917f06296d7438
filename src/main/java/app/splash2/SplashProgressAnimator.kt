/*
 * Animates three progress circles on the splash screen. attach looks up their Group and the three
 * circle views. It then adds one staggered pulse per circle to a single AnimatorSet.
 * setLoadingVisible toggles the Group, which shows or hides all circles at once, and starts or
 * ends that set. release cancels the set and drops the Group reference.
 */
package app.splash2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import app.splash.LoadingAnimatable
import app.ui.ViewAnimations
import com.americasbestpics.R

/**
 * Shows three pulsing circles under one Group while loading; attach must run before
 * setLoadingVisible, or there are no circles and no group to show.
 */
class SplashProgressAnimator: LoadingAnimatable {

  private val animatorSet = AnimatorSet()
  private var progressGroup: Group? = null

  /**
   * For indexes 0, 1 and 2 the start delays come out as 0, 133 and 266 ms, since 400 * index / 3
   * uses Long integer division.
   */
  private fun createCircleAnimator(circle: ImageView, index: Int): Animator =
      AnimatorSet().apply {
        interpolator = AccelerateInterpolator()
        duration = CIRCLE_PULSE_DURATION_MS
        // each circle starts a third of the pulse later than the previous one
        startDelay = CIRCLE_PULSE_DURATION_MS * index / 3
        circle.scaleX = 1F
        // The three keyframes sit at fractions 0, 0.5 and 1. Scale therefore holds at 1 for the
        // first half of each pulse and grows to 1.5 in the second half.
        val scaleX = ObjectAnimator.ofFloat(circle, View.SCALE_X, 1F, 1F, 1.5F)
            .repeatForever()
        circle.scaleY = 1F
        val scaleY = ObjectAnimator.ofFloat(circle, View.SCALE_Y, 1F, 1F, 1.5F)
            .repeatForever()
        circle.alpha = 0.3F
        // Alpha follows the same shape: it holds at 0.3, then rises to 0.4.
        val alpha = ObjectAnimator.ofFloat(circle, View.ALPHA, 0.3F, 0.3F, 0.4F)
            .repeatForever()
        playTogether(scaleX, scaleY, alpha)
      }

  override fun release() {
    ViewAnimations.cancelAnimator(animatorSet)
    progressGroup = null
  }

  override fun setLoadingVisible(isVisible: Boolean) {
    progressGroup?.visibility = if (isVisible) View.VISIBLE else View.GONE
    if (isVisible) {
      animatorSet.start()
    } else {
      animatorSet.end()
    }
  }

  override fun attach(root: View, args: Bundle) {
    progressGroup = root.findViewById(R.id.splashProgressGroup)
    // List order sets each circle's index, so splashProgress1 pulses first and splashProgress3
    // last.
    animatorSet.playTogether(
        listOf(
            root.findViewById<ImageView>(R.id.splashProgress1),
            root.findViewById<ImageView>(R.id.splashProgress2),
            root.findViewById<ImageView>(R.id.splashProgress3))
            .mapIndexed{i, v -> createCircleAnimator(v, i)})
  }

  private companion object {
    const val CIRCLE_PULSE_DURATION_MS = 400L
  }
}
