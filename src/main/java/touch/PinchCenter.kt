/*
 * Writes the midpoint of a two-finger gesture into a PointF supplied by the caller.
 */
package touch

import android.graphics.PointF
import android.view.MotionEvent

object PinchCenter {
    /** Finds the midpoint of two pinch fingers. */
    fun midpoint(point: PointF, event: MotionEvent) {
        // For any pointer count other than two, the point is left unchanged. Fingers at (100, 200)
        // and (300, 400) give (200, 300).
        if (event.pointerCount == 2) {
            val midX = event.getX(0) + event.getX(1)
            val midY = event.getY(0) + event.getY(1)
            point.set(midX / 2, midY / 2)
        }
    }
}
