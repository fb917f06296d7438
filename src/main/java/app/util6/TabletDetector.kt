/*
 * Treats a screen as large only when its size class is XLARGE; LARGE, NORMAL and SMALL give false.
 */
package app.util6

import android.content.Context
import android.content.res.Configuration

class TabletDetector {
    companion object {
        private fun screenLayoutSize(context: Context): Int =
            context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK

        @JvmStatic
        fun isLargeScreen(context: Context): Boolean =
            screenLayoutSize(context) >= Configuration.SCREENLAYOUT_SIZE_XLARGE
    }
}
