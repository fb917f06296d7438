/*
 * Reads the screen size and display density from the application context, running once when the
 * reader is built.
 */
package mraid

import android.content.Context
import co.`milavia`.bricks.extras.utils.DisplayUtils

internal class ScreenSizeReader(context: Context) {
    val appContext: Context? = context.applicationContext

    fun readScreenMetrics() {
        // If the application context is null, the read stops before touching the display.
        DisplayUtils.getScreenSize(appContext ?: return).let {
            it.x.toString()
            it.y.toString()
        }
        val density = appContext?.resources?.displayMetrics?.density ?: return
    }

    init {
        readScreenMetrics()
    }
}
