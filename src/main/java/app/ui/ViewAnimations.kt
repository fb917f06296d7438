/*
 * Starts and stops view animations. Each start method writes the starting values onto the view at
 * once, then sets up the view's ViewPropertyAnimator with a duration, target values and a listener
 * and returns it, so the animation begins on the next frame unless the caller changes or cancels
 * it first. The fade methods wrap animateAlpha or animateAlphaRange with fixed alpha ends. The
 * cancel helpers detach callbacks before cancelling, and resetView puts a view back to its
 * untransformed state.
 */
package app.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.core.view.ViewCompat

@Suppress("MagicNumber")
object ViewAnimations {

    @JvmStatic
    fun animateAlpha(
        view: View,
        from: Float,
        to: Float,
        duration: Int = view.resources.getInteger(android.R.integer.config_mediumAnimTime),
        listener: Animator.AnimatorListener? = null
    ): ViewPropertyAnimator {
        // Writing the start value first means the fade begins at from, even if the view had
        // another alpha or was mid-animation.
        view.alpha = from
        // view.animate() returns the same animator for a view each time, so the listener set here,
        // null included, replaces any listener left by an earlier animation on this view.
        return view.animate()
            .setDuration(duration.toLong())
            .alpha(to)
            .setListener(listener)
    }

    @JvmStatic
    fun fadeIn(imageView: View): ViewPropertyAnimator {
        // Because of the default minAlpha, this fade starts at 0.1 rather than 0 and ends fully
        // opaque.
        return animateAlphaRange(imageView = imageView)
    }

    @JvmStatic
    fun animateAlphaRange(
        imageView: View,
        duration: Int = imageView.resources.getInteger(android.R.integer.config_mediumAnimTime),
        listener: Animator.AnimatorListener? = null,
        minAlpha: Float = 0.1f,
        maxAlpha: Float = 1f
    ): ViewPropertyAnimator {
        imageView.alpha = minAlpha
        return imageView.animate()
            .setDuration(duration.toLong())
            .alpha(maxAlpha)
            .setListener(listener)
    }

    @JvmStatic
    fun fadeIn(imageView: View, listener: Animator.AnimatorListener?): ViewPropertyAnimator {
        return animateAlphaRange(imageView = imageView, listener = listener)
    }

    @JvmStatic
    fun fadeOut(
        imageView: View,
        duration: Int = imageView.resources.getInteger(android.R.integer.config_mediumAnimTime),
        listener: Animator.AnimatorListener? = null
    ): ViewPropertyAnimator {
        // Fades from fully opaque to fully transparent, whatever the current alpha is.
        return animateAlpha(view = imageView, from = 1f, to = 0f, duration = duration, listener = listener)
    }

    @JvmStatic
    fun fadeOut(imageView: View, listener: Animator.AnimatorListener?): ViewPropertyAnimator {
        return animateAlpha(view = imageView, from = 1f, to = 0f, listener = listener)
    }

    @JvmStatic
    fun translateXAndAlpha(
        imageView: View,
        duration: Int,
        listener: Animator.AnimatorListener?,
        startTranslation: Float,
        endTranslation: Float,
        startAlpha: Float,
        endAlpha: Float
    ): ViewPropertyAnimator {
        imageView.translationX = startTranslation
        imageView.alpha = startAlpha
        return imageView.animate()
            .setDuration(duration.toLong())
            .translationX(endTranslation)
            .alpha(endAlpha)
            .setListener(listener)
    }

    @JvmStatic
    fun translateY(
        imageView: View,
        duration: Int,
        listener: Animator.AnimatorListener?,
        startTranslation: Float,
        endTranslation: Float
    ): ViewPropertyAnimator {
        imageView.translationY = startTranslation
        return imageView.animate()
            .setDuration(duration.toLong())
            .translationY(endTranslation)
            .setListener(listener)
    }

    @JvmStatic
    fun translateYAndFadeIn(
        imageView: View,
        duration: Int,
        listener: Animator.AnimatorListener?,
        startTranslation: Float,
        endTranslation: Float
    ): ViewPropertyAnimator {
        imageView.translationY = startTranslation
        // The alpha here always runs from 0 to 1; translateYAndAlpha takes other alpha ends.
        imageView.alpha = 0f
        return imageView.animate()
            .setDuration(duration.toLong())
            .translationY(endTranslation)
            .alpha(1f)
            .setListener(listener)
    }

    @JvmStatic
    fun translateYAndAlpha(
        imageView: View,
        duration: Int,
        listener: Animator.AnimatorListener?,
        startTranslation: Float,
        endTranslation: Float,
        startAlpha: Float = 1f,
        endAlpha: Float = 0f
    ): ViewPropertyAnimator {
        imageView.translationY = startTranslation
        imageView.alpha = startAlpha
        return imageView.animate()
            .setDuration(duration.toLong())
            .translationY(endTranslation)
            .alpha(endAlpha)
            .setListener(listener)
    }

    @JvmStatic
    fun cancelAnimator(animator: Animator?) {
        animator?.let {
            // Listeners are removed before cancel because cancel reports onAnimationCancel and
            // onAnimationEnd to them, which would run end logic for a stopped animation.
            it.removeAllListeners()
            it.cancel()
        }
    }

    @JvmStatic
    fun cancelValueAnimator(animator: ValueAnimator?) {
        animator?.let {
            // Update listeners are kept apart from the listeners that removeAllListeners clears,
            // so they are dropped here before the shared cancel path.
            it.removeAllUpdateListeners()
            cancelAnimator(animator = it)
        }
    }

    @JvmStatic
    fun cancelViewPropertyAnimator(viewPropertyAnimator: ViewPropertyAnimator?) {
        viewPropertyAnimator?.let {
            // Each callback slot is set to null before cancel so that cancelling delivers nothing
            // to them.
            it.setListener(null)
            it.withEndAction(null)
            it.setUpdateListener(null)
            it.cancel()
        }
    }

    @JvmStatic
    fun resetView(v: View?) {
        v?.let {
            it.alpha = 1f
            it.scaleY = 1f
            it.scaleX = 1f
            it.translationY = 0f
            it.translationX = 0f
            it.rotation = 0f
            it.rotationX = 0f
            it.rotationY = 0f
            // The pivots go back to the centre of the measured size, with integer division: a
            // measured height of 101 gives pivotY 50.
            it.pivotY = (it.measuredHeight / 2).toFloat()
            it.pivotX = (it.measuredWidth / 2).toFloat()
            // Both the compat wrapper and the view's own animator lose their listener and start
            // delay before cancelling, so these do not carry over to the next animation on this
            // view.
            ViewCompat.animate(it).setInterpolator(null).setListener(null).setStartDelay(0).cancel()
            it.animate()
                .setInterpolator(null)
                .setListener(null)
                .setStartDelay(0)
                .cancel()
        }
    }
}
