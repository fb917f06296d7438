/*
 * Wraps canScrollRecursively for the horizontal axis, packing x and y into a Point and passing
 * checkSelf and dx through unchanged.
 */
package mobi.garlavel.util

import android.graphics.Point
import android.view.View
import androidx.core.view.ViewCompat
import app.util6.ScrollChecker.canScrollRecursively

object ScrolledViewUtils {

    @JvmStatic
    fun canScroll(view: View, checkSelf: Boolean, dx: Int, x: Int, y: Int): Boolean =
        view.canScrollRecursively(checkSelf, ViewCompat.SCROLL_AXIS_HORIZONTAL, dx, Point(x, y))
}
