/*
 * Builds and cancels view property animations. Each animate helper first writes its start values
 * straight onto the view, then chains duration, targets and listener on the view's
 * ViewPropertyAnimator and returns it, so callers can extend it or later hand it to cancel. The
 * cancel overloads detach listeners before stopping an animator, and clearViewAnimation puts a
 * view back to an untransformed state. Durations default to the platform medium animation time.
 */
package mobi.garlavel.util

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat

object AnimationUtils {
    @JvmStatic
    @JvmOverloads
    fun animateAlpha(
        view: View,
        from: Float,
        to: Float,
        duration: Int = view.resources.getInteger(android.R.integer.config_mediumAnimTime),
        listener: Animator.AnimatorListener? = null
    ): ViewPropertyAnimator {
        // Setting alpha first makes the fade start at from even if the view sits at another alpha.
        view.alpha = from
        // View.animate() returns the same animator for a view each time, so passing a null
        // listener also drops one left by an earlier animation.
        return view.animate().setDuration(duration.toLong()).alpha(to).setListener(listener)
    }

    @JvmStatic
    @JvmOverloads
    fun animateFadeIn(
        imageView: View,
        duration: Int = imageView.resources.getInteger(android.R.integer.config_mediumAnimTime),
        listener: Animator.AnimatorListener? = null,
        minAlpha: Float = 0.1F,
        maxAlpha: Float = 1F
    ): ViewPropertyAnimator {
        // minAlpha defaults to 0.1, so a default fade-in starts faintly visible, not fully
        // transparent.
        imageView.alpha = minAlpha
        return imageView.animate().setDuration(duration.toLong()).alpha(maxAlpha).setListener(listener)
    }

    /**
     * Jumps to alpha 1 first, whatever the current alpha.
     */
    @JvmStatic
    @JvmOverloads
    fun animateFadeOut(
        imageView: View,
        duration: Int = imageView.resources.getInteger(android.R.integer.config_mediumAnimTime),
        listener: Animator.AnimatorListener? = null
    ) = animateAlpha(imageView, 1F, 0F, duration, listener)

    /**
     * Java callers get only this two-argument form, with the default duration and the 0.1 to 1
     * range of animateFadeIn.
     */
    @JvmStatic
    fun animateFadeInJavaCompat(
        imageView: View,
        listener: Animator.AnimatorListener? = null
    ) = animateFadeIn(
        imageView = imageView,
        listener = listener
    )

    @JvmStatic
    @JvmOverloads
    fun animateFadeOutJavaCompat(
        imageView: View,
        listener: Animator.AnimatorListener? = null
    ) = animateAlpha(
        view = imageView,
        from = 1F,
        to = 0F,
        listener = listener
    )

    @JvmStatic
    fun animateSlidingFadeOut(
        imageView: View,
        duration: Int,
        listener: Animator.AnimatorListener?,
        startTranslation: Float,
        endTranslation: Float,
        startAlpha: Float,
        endAlpha: Float
    ): ViewPropertyAnimator {
        // Both properties are set before animating; for example startTranslation -50 and
        // endTranslation 0 slides the view in from 50 pixels left while alpha changes.
        imageView.translationX = startTranslation
        imageView.alpha = startAlpha
        return imageView.animate().setDuration(duration.toLong())
            .translationX(endTranslation)
            .alpha(endAlpha)
            .setListener(listener)
    }

    @JvmStatic
    @JvmOverloads
    fun animateSlidingVerticalFadeOut(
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
        return imageView.animate().setDuration(duration.toLong())
            .translationY(endTranslation)
            .alpha(endAlpha)
            .setListener(listener)
    }

    @JvmStatic
    fun animateSlidingVertical(
        imageView: View,
        duration: Int,
        listener: Animator.AnimatorListener?,
        startTranslation: Float,
        endTranslation: Float
    ): ViewPropertyAnimator {
        // Alpha is not touched, so the view keeps its current opacity.
        imageView.translationY = startTranslation
        return imageView.animate().setDuration(duration.toLong())
            .translationY(endTranslation)
            .setListener(listener)
    }

    @JvmStatic
    fun animateSlidingVerticalFadeIn(
        imageView: View,
        duration: Int,
        listener: Animator.AnimatorListener?,
        startTranslation: Float,
        endTranslation: Float
    ): ViewPropertyAnimator {
        imageView.translationY = startTranslation
        // Alpha always goes from 0 to 1 here; there is no range parameter.
        imageView.alpha = 0f
        return imageView.animate().setDuration(duration.toLong())
            .translationY(endTranslation)
            .alpha(1f)
            .setListener(listener)
    }

    @Deprecated("")
    @JvmStatic
    fun cancel(vpa: ViewPropertyAnimatorCompat?) {
        // Null is ignored; listeners are cleared before cancel so the cancelled animation does not
        // call back into them.
        vpa?.apply {
            setListener(null)
            setUpdateListener(null)
            cancel()
        }
    }

    @JvmStatic
    fun cancel(vpa: ViewPropertyAnimator?) {
        // Clearing listener and update listener first keeps cancel from notifying them and keeps
        // them off the reused animator for the next animate() call.
        vpa?.apply {
            setListener(null)
            withEndAction(null)
            setUpdateListener(null)
            cancel()
        }
    }

    @JvmStatic
    fun cancel(vpa: ValueAnimator?) {
        vpa?.apply {
            removeAllUpdateListeners()
            // The cast picks the Animator overload, which removes the other listeners and cancels;
            // without it the call would resolve to this overload and recurse.
            cancel(vpa as Animator)
        }
    }

    @JvmStatic
    fun cancel(vpa: Animator?) {
        vpa?.apply {
            // Listeners are removed before cancel, so onAnimationCancel and onAnimationEnd reach
            // none of them.
            removeAllListeners()
            cancel()
        }
    }

    @JvmStatic
    fun clearViewAnimation(v: View?) {
        if (v == null) return
        v.alpha = 1f
        v.scaleY = 1f
        v.scaleX = 1f
        v.translationY = 0f
        v.translationX = 0f
        v.rotation = 0f
        v.rotationX = 0f
        v.rotationY = 0f
        // Pivots return to the centre of the measured size using integer division, so a 101 pixel
        // tall view gets pivotY 50; an unmeasured view gets 0.
        v.pivotY = (v.measuredHeight / 2).toFloat()
        v.pivotX = (v.measuredWidth / 2).toFloat()
        // Both the compat and framework animators are reset, since interpolator, listener and
        // start delay otherwise stay on the reused animator.
        ViewCompat.animate(v).setInterpolator(null).setListener(null).setStartDelay(0).cancel()
        v.animate().setInterpolator(null).setListener(null).setStartDelay(0).cancel()
    }

    @JvmStatic
    @JvmOverloads
    fun setDrawableWithFadeIn(
        imageView: ImageView,
        drawable: Drawable?,
        duration: Int = imageView.resources.getInteger(android.R.integer.config_mediumAnimTime),
        listener: Animator.AnimatorListener? = null
    ): ViewPropertyAnimator {
        // A null drawable clears the image but the fade from 0.1 still runs.
        imageView.setImageDrawable(drawable)
        return animateFadeIn(imageView, duration, listener)
    }
}
