/*
 * Decides for each touch event whether to pass it on: after the first CANCEL of a gesture, every
 * event is dropped until the next DOWN starts a new gesture.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter

import android.view.MotionEvent

class MotionEventFilter : (MotionEvent) -> Boolean {

    private var gestureCancelled = false

    /**
     * Example: DOWN, MOVE, CANCEL, MOVE, CANCEL gives true, true, true, false, false.
     */
    override fun invoke(event: MotionEvent): Boolean {
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                gestureCancelled = false
                true
            }
            MotionEvent.ACTION_CANCEL -> {
                val forward = !gestureCancelled
                gestureCancelled = true
                forward
            }
            else -> !gestureCancelled
        }
    }
}
