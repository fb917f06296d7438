package app.gesture

import android.os.SystemClock
import android.view.View

/**
 * A click listener that reacts to double clicks.
 *
 * [onSafeClick] is called when a click follows the previous one within
 * [doubleClickQualificationTime] (default 200ms).
 *
 * @property doubleClickQualificationTime Maximum time between two clicks in milliseconds
 */
abstract class DebouncedClickListener(
    private val doubleClickQualificationTime: Long = 200L,
) : View.OnClickListener {
    /**
     * Starting at zero makes the first click fail the check, since time since boot far exceeds the
     * window.
     */
    private var lastClickTime: Long = 0

    /**
     * Uses elapsedRealtime, which ignores wall-clock changes. With the 200ms default, clicks at
     * 1000 and 1150 call onSafeClick, while clicks at 1000 and 1250 do not.
     */
    override fun onClick(v: View) {
        // Only trigger if this click follows the previous one quickly enough
        if (SystemClock.elapsedRealtime() - lastClickTime < doubleClickQualificationTime) {
            // Reset so that a further click does not count as another double click
            lastClickTime = 0
            onSafeClick(v)
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
    }

    /**
     * Called when a double click is detected.
     *
     * @param v The clicked view
     */
    abstract fun onSafeClick(v: View)
}
