/*
 * Shifts a service-message row's container horizontally in step with a shared time-info animation,
 * and subclasses may override applyProgress to change that.
 */
package chat.message.holder

import android.view.View
import app.timeinfo.TimeInfoAnimationDirector

abstract class BaseServiceMessageViewHolder(
    itemView: View,
    private val chatTimeInfoAnimationDirector: TimeInfoAnimationDirector,
) : ChatMessageViewHolder(itemView) {

    private val progressListener = TimeInfoProgressListener()

    override fun onAttach() {
        chatTimeInfoAnimationDirector.addListener(progressListener)
        // The current value is applied at once, so a row attached partway through the animation
        // starts at the right offset instead of waiting for the next callback.
        applyProgress(chatTimeInfoAnimationDirector.currentProgress)
    }

    abstract fun getContainerView(): View?

    protected open fun applyProgress(progress: Float) {
        getContainerView()?.translationX = progress
    }

    private inner class TimeInfoProgressListener : TimeInfoAnimationDirector.Listener {
        override fun onProgress(progress: Float) {
            applyProgress(progress)
        }
    }
}
