/*
 * Shows a two-line "You can skip / ad in Ns" message from the overlay layout, counting down the
 * seconds until skipping is allowed.
 */
package app.switchmap

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import resources.layout.LayoutIds
import resources.layout.ViewIds

internal class SkipAdCountdownView(context: Context?) : CountdownView(context) {
    init {
        init(context)
    }

    private var skipText: TextView? = null
    private var container: RelativeLayout? = null

    override fun updateTime(elapsedTime: Long, totalDuration: Long) {
        // Makes the container visible if it is gone; later updates leave it as is.
        if (container!!.visibility == View.GONE) container!!.visibility = View.VISIBLE
        // Same rounding as the other countdown views: 4200 ms left gives 4 + 1, so 5s.
        val seconds = ((totalDuration - elapsedTime) / 1000) + 1

        // trimIndent drops the blank first and last lines and the shared indentation, leaving
        // exactly two lines.
        skipText!!.text = """
            You can skip
            ad in ${seconds}s
            """.trimIndent()
    }


    private fun init(context: Context?) {
        val view = inflate(context, LayoutIds.OVERLAY_LAYOUT, this)
        skipText = view.findViewById(ViewIds.TEXT)
        container = view.findViewById(ViewIds.SKIP_AD_CONTAINER)
    }
}
