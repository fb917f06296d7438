/*
 * Writes the midpoint of a two-finger gesture into the given point; any other pointer count leaves
 * the point untouched.
 */
package co.`milavia`.bricks.touch.utils

import android.graphics.PointF
import android.view.MotionEvent

object MotionUtils {

    fun takeTwoPointerMiddle(point: PointF, event: MotionEvent) {
        if (event.pointerCount == 2) {
            val x = event.getX(0) + event.getX(1)
            val y = event.getY(0) + event.getY(1)
            point.set(x / 2, y / 2)
        }
    }

}
