package app.splash

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import ui.view.ViewLifecycle

interface LoadingAnimatable : ViewLifecycle {
    /**
     * Устанавливает видимость лоадера.
     * */
    fun setLoadingVisible(isVisible: Boolean)

    /**
     * Устанавливает повторение аниматора бесконечное количество раз и мод повторения через реверс.
     * */
    fun ObjectAnimator.repeatForever() = apply {
        // INFINITE with REVERSE plays forward, then backward, endlessly, so the loader never jumps
        // back to its start frame.
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }
}
