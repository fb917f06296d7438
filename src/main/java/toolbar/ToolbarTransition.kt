/*
 * Animates a main view out and a secondary view in according to a progress ratio from 0 to 1.
 * While started, setProgress applies changes at once. start and stop animate over the set
 * duration, and release cancels the animations and drops the view references. Instances come from
 * Builder, and any of the views may be null.
 */
package toolbar

import android.view.View

class ToolbarTransition private constructor(
    private var rootView: View?,
    private var mainView: View?,
    private var secondaryView: View?,
    private val duration: Int
) {
    private var progress = 0f

    /**
     * Starts as true, so setProgress moves the views at once even before start is called.
     */
    private var started = true

    fun setProgress(shiftRatio: Float) {
        // Clamped, so 1.4 becomes 1 and -0.2 becomes 0. While stopped, the value is only stored
        // and is shown on the next start.
        progress = shiftRatio.coerceIn(0f, 1f)
        if (started) {
            applyProgress(progress, 0)
        }
    }

    fun start() {
        started = true
        applyProgress(progress, duration)
    }

    fun stop() {
        started = false
        // Animates to ratio 0 without resetting progress, so a later start returns to the stored
        // value.
        applyProgress(0f, duration)
    }

    fun release() {
        mainView?.animate()?.cancel()
        secondaryView?.animate()?.cancel()
        rootView = null
        mainView = null
        secondaryView = null
    }

    private fun applyProgress(ratio: Float, animationDuration: Int) {
        mainView?.let { view ->
            view.visibility = if (ratio < 1f) View.VISIBLE else View.INVISIBLE
            view.animate().cancel()
            // With top 10 and height 40, ratio 0.5 gives alpha 0.5 and a shift of 25 up. At ratio
            // 1 the shift is 50, which puts the view's bottom at the parent's top.
            view.animate()
                .alpha(1f - ratio)
                .translationY(-(view.top + view.height) * ratio)
                .setDuration(animationDuration.toLong())
        }
        secondaryView?.let { view ->
            view.visibility = if (ratio > 0f) View.VISIBLE else View.INVISIBLE
            // Distance from the secondary view's top to the root's height, or to the view's own
            // height when there is no root. At ratio 0 the view sits that far down; at ratio 1 it
            // is at its layout position.
            val hiddenOffset = ((rootView?.height ?: view.height) - view.top).toFloat()
            view.animate().cancel()
            view.animate()
                .alpha(ratio)
                .translationY(hiddenOffset * (1f - ratio))
                .setDuration(animationDuration.toLong())
        }
    }

    class Builder internal constructor() {
        private var rootView: View? = null
        private var mainView: View? = null
        private var secondaryView: View? = null
        private var duration = 0

        fun setRootView(rootView: View?): Builder = apply { this.rootView = rootView }

        /**
         * Sets the same field as setRootView, so whichever of the two is called last wins; the
         * same holds for setSecondaryButton and setSecondaryView.
         */
        fun setToolbar(toolbar: View?): Builder = apply { rootView = toolbar }

        fun setMainButton(mainButton: View?): Builder = apply { mainView = mainButton }

        fun setSecondaryButton(secondaryButton: View?): Builder = apply { secondaryView = secondaryButton }

        fun setSecondaryView(secondaryView: View?): Builder = apply { this.secondaryView = secondaryView }

        fun setDuration(duration: Int): Builder = apply { this.duration = duration }

        fun build(): ToolbarTransition = ToolbarTransition(rootView, mainView, secondaryView, duration)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
