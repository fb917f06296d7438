/*
 * Base holder that slides each message's container horizontally with
 * ChatTimeInfoAnimationDirector's progress. After bind, postBind registers this holder's listener
 * with the director and applies the current progress right away. Later changes then arrive through
 * onChange. Subclasses supply the view to move through getMessageContainer and may override
 * applyTranslation to opt out.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter.holders

import android.view.View
import androidx.annotation.CallSuper
import mobi.garlavel.messenger2.ui.swipedate.ChatTimeInfoAnimationDirector

/**
 * The common ViewHolder for messages in the Chat. Implements animation handling.
 */
abstract class CommonMessageViewHolder(itemView: View, private val animationDirector: ChatTimeInfoAnimationDirector) : BaseChatViewHolder(itemView) {

    /**
     * A single listener instance is kept in a field, so each postBind registers the same object
     * and the holder keeps a reference to it.
     */
    private val progressListener: ProgressListener = ProgressListener()

    /**
     * This [View] should be translated horizontally along with [ChatTimeInfoAnimationDirector] progress
     */
    abstract fun getMessageContainer(): View?

    protected open fun applyTranslation(progress: Float) {
        // The progress value is used directly as translationX; when there is no container, nothing
        // moves.
        getMessageContainer()?.translationX = progress
    }

    /**
     * Subclasses that override postBind must call super, or their rows stop following the swipe.
     */
    @CallSuper
    override fun postBind() {
        animationDirector.addWeakListener(progressListener)
        // Applied immediately so a newly bound row starts at the director's current offset instead
        // of 0 until the next change.
        applyTranslation(animationDirector.getCurrentProgress())
    }

    private inner class ProgressListener : ChatTimeInfoAnimationDirector.OnChangeStateListener {
        override fun onChange(progress: Float) {
            applyTranslation(progress)
        }
    }
}
