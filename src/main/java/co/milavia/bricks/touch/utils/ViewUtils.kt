/*
 * Returns a view's top-left corner in window coordinates, not screen coordinates, as a Point.
 */
package co.`milavia`.bricks.touch.utils

import android.graphics.Point
import android.view.View

object ViewUtils {

    fun getViewAbsoluteCords(v: View): Point {
        val viewCords = IntArray(2)
        v.getLocationInWindow(viewCords)
        return Point(viewCords[0], viewCords[1])
    }

}
