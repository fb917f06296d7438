/*
 * Shows the remaining time as a zero-padded mm:ss clock, inflated from the footer layout. The
 * container is made visible on an update that finds it gone.
 */
package app.switchmap

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import resources.layout.LayoutIds
import resources.layout.ViewIds

internal class ClockCountdownView(context: Context?) : CountdownView(context) {
    init {
        init(context)
    }

    private var timerText: TextView? = null
    private var container: RelativeLayout? = null

    override fun updateTime(elapsedTime: Long, totalDuration: Long) {
        // Once shown here, the container is left visible on later updates.
        if (container!!.visibility == View.GONE) container!!.visibility = View.VISIBLE

        // Rounds the remaining time up to the next whole second: with totalDuration 5000 and
        // elapsedTime 3500, (1500 / 1000) + 1 gives 2, and with nothing left it still gives 1.
        val seconds = ((totalDuration - elapsedTime) / 1000) + 1
        val mm = seconds / 60
        val ss = seconds % 60
        // Single digits get a leading zero, so 125 seconds gives mm 2, ss 5 and the text 02:05.
        val fmMM = if (mm >= 10) mm.toString() else "0$mm"
        val fmSS = if (ss >= 10) ss.toString() else "0$ss"

        timerText!!.text = "$fmMM:$fmSS"
    }

    private fun init(context: Context?) {
        val view = inflate(context, LayoutIds.FOOTER_LAYOUT, this)
        timerText = view.findViewById(ViewIds.TEXT)
        container = view.findViewById(ViewIds.CLOCK_CONTAINER)
    }
}
