/*
 * Keeps one float progress value and pushes each change to weakly held listeners. Progress changes
 * either directly through currentProgress or through a 400 ms ValueAnimator from animateTo. The
 * animator's frames go through the same applyProgress path.
 */
package app.timeinfo

import android.animation.ValueAnimator
import java.lang.ref.WeakReference

class TimeInfoAnimationDirector {
    fun interface Listener {
        fun onProgress(progress: Float)
    }

    private var animator: ValueAnimator? = null
    private val listeners = mutableListOf<WeakReference<Listener>>()
    private val updateListener = AnimationUpdateListener()
    /**
     * Starts at -1, so the first set to any other value notifies the listeners.
     */
    private var progress = -1F

    var currentProgress: Float
        get() {
            return progress
        }
        set(value) {
            applyProgress(value)
        }

    fun addListener(listener: Listener) {
        listeners += WeakReference(listener)
    }

    fun animateTo(progress: Float) {
        val animator = animator
        // A running animation is neither restarted nor retargeted, so the new target is dropped.
        if (animator != null && animator.isRunning) return

        ValueAnimator.ofFloat(currentProgress, progress).apply {
            duration = ANIMATION_DURATION
            addUpdateListener(updateListener)
        }.also {
            it.start()
            this.animator = it
        }
    }

    private fun applyProgress(progress: Float) {
        // Setting an equal value notifies no one.
        if (currentProgress == progress) return
        this.progress = progress
        val iterator = listeners.iterator()
        while (iterator.hasNext()) {
            val listener = iterator.next()
            if (listener.get() != null) {
                listener.get()!!
                    .onProgress(progress)
            } else {
                // Listeners whose references were cleared are pruned during dispatch.
                iterator.remove()
            }
        }
    }

    private inner class AnimationUpdateListener : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            applyProgress(animation.animatedValue as Float)
        }

    }

    private companion object {
        const val ANIMATION_DURATION = 400L
    }
}
