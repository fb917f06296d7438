/*
 * Holds one float progress shared within the fragment scope and pushes every change to weakly held
 * listeners. Progress changes in two ways: postProgress sets a value directly, and animateTo runs
 * a ValueAnimator from the current value to a target and feeds each frame through the same
 * dispatch. Dispatch skips repeated values, so listeners hear only real changes.
 */
package mobi.garlavel.messenger2.ui.swipedate

import android.animation.ValueAnimator
import java.lang.ref.WeakReference
import javax.inject.Inject
import mobi.garlavel.di.scope.FragmentScope

@FragmentScope
class ChatTimeInfoAnimationDirector @Inject constructor() {
    interface OnChangeStateListener {
        fun onChange(progress: Float)
    }

    companion object {
        /**
         * Milliseconds for every animateTo run.
         */
        const val ANIMATION_DURATION = 400L
    }

    /**
     * Stays -1 until the first dispatch; an animateTo before any postProgress starts its animation
     * from -1.
     */
    private var progress = -1f
    private var animator: ValueAnimator? = null
    /**
     * Held weakly so registration does not keep a listener alive; entries whose referent has been
     * collected are pruned during the next dispatch.
     */
    private val listeners: MutableList<WeakReference<OnChangeStateListener>> = ArrayList()
    private val updateListener = ProgressUpdateListener()

    private fun dispatchProgress(progress: Float) {
        // Exact float equality, so a frame or post that repeats the stored value triggers no
        // callbacks.
        if (this.progress == progress) {
            return
        }
        this.progress = progress
        val iter = listeners.iterator()
        while (iter.hasNext()) {
            val reference = iter.next()
            val listener = reference.get()
            if (listener != null) {
                listener.onChange(progress)
            } else {
                iter.remove()
            }
        }
    }

    fun addWeakListener(listener: OnChangeStateListener) {
        listeners.add(WeakReference(listener))
    }

    fun animateTo(targetProgress: Float) {
        // A call made while an earlier animation is still running is dropped, not retargeted, so
        // its target is lost.
        animator?.let {
            if (it.isRunning) {
                return
            }
        }
        // Starts from the stored progress, so an animation continues smoothly from wherever a drag
        // left the value.
        val animator = ValueAnimator.ofFloat(progress, targetProgress)
        animator.duration = ANIMATION_DURATION
        animator.addUpdateListener(updateListener)
        animator.start()
        this.animator = animator
    }

    fun getCurrentProgress(): Float {
        return progress
    }

    fun postProgress(progress: Float) {
        dispatchProgress(progress)
    }

    private inner class ProgressUpdateListener : ValueAnimator.AnimatorUpdateListener {

        override fun onAnimationUpdate(animation: ValueAnimator) {
            // Safe to read as Float because every animator here comes from ofFloat.
            val newProgress = animation.animatedValue as Float
            dispatchProgress(newProgress)
        }
    }
}
