/*
 * Converts density-independent units to pixels through a companion function; the private
 * constructor blocks instances.
 */
package mraid

import android.content.Context
import android.util.DisplayMetrics
import java.util.concurrent.atomic.AtomicInteger

internal abstract class DipConverter private constructor() {
    companion object {
        const val STATE_DEFAULT = 0
        private val viewId = AtomicInteger(1)

        fun dipToPx(dip: Float, context: Context?): Float {
            // At 480 dpi, 10 dip becomes 30 px.
            return context!!.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * dip
        }
    }
}
