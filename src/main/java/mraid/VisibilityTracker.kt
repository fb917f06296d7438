/*
 * Polls a view every 250 ms on the constructing thread's looper, falling back to the main looper,
 * and reports what percent of its area is on screen. The listener fires only when that percent
 * differs from the last one, which starts at 0, and each check schedules the next.
 */
package mraid

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View

internal class VisibilityTracker(private val listener: (visiblePercent: Int) -> Unit, view: View) {
    var view: View? = view
    private val checkRunnable = Runnable { checkVisibility(this) }
    private var handler: Handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
    private var lastPercent = 0

    init {
        scheduleCheck()
    }

    private fun scheduleCheck() {
        handler.postDelayed(checkRunnable, 250L)
    }

    private fun checkVisibility(tracker: VisibilityTracker) {
        val v = view
        var percent = 0
        if (v != null && v.visibility == View.VISIBLE) {
            val bounds = Rect()
            if (v.getGlobalVisibleRect(bounds)) {
                val visibleArea = bounds.height().toLong()* bounds.width()
                val totalArea = v.height.toLong() * v.width
                // A 200x100 view with a 100x100 visible part gives 10000*100/20000 = 50; long math
                // keeps area times 100 from overflowing.
                percent = if (totalArea > 0) ((visibleArea * 100) / totalArea).toInt() else 0
            }
        }
        if (lastPercent != percent) {
            lastPercent = percent
            listener(percent)
        }
        scheduleCheck()
    }
}
