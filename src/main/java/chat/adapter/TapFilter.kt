/*
 * A MotionEvent predicate that passes each event of a gesture until its first ACTION_UP or
 * ACTION_CANCEL. ACTION_DOWN clears the flag, and the first up or cancel returns true and sets it.
 * A repeated up or cancel, or any other action after that, returns false, so DOWN, MOVE, UP, UP
 * gives true, true, true, false.
 */
package chat.adapter

import android.view.MotionEvent

class TapFilter : (MotionEvent) -> Boolean {

    private var handled = false

    override fun invoke(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                handled = false
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                return if (handled) {
                    false
                } else {
                    handled = true
                    true
                }
            }
            else -> return !handled
        }
    }
}
