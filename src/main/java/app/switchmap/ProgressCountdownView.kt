/*
 * Shows the countdown as a progress bar that fills with elapsed time, next to a text of whole
 * seconds left. At inflation the bar gets a quarter-turn counterclockwise rotation. Its background
 * is swapped to an icon drawable on the first update only.
 */
package app.switchmap

import android.content.Context
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ProgressBar
import android.widget.TextView
import resources.layout.DrawableIds
import resources.layout.LayoutIds
import resources.layout.ViewIds

internal class ProgressCountdownView(context: Context?) : CountdownView(context) {

    init {
        init(context)
    }

    private var progressBar: ProgressBar? = null
    private var counterText: TextView? = null

    /**
     * Guards the one-time background change in updateTime.
     */
    private var started: Boolean = false

    override fun updateTime(elapsedTime: Long, totalDuration: Long) {
        if (!started) {
            started = true
            progressBar!!.background = resources.getDrawable(DrawableIds.ICON_DRAWABLE)
        }
        // Max and secondary progress both equal the total, so the secondary layer stays full
        // behind the primary progress, which grows with elapsed time.
        progressBar!!.max = totalDuration.toInt()
        progressBar!!.secondaryProgress = totalDuration.toInt()
        progressBar!!.progress = elapsedTime.toInt()

        // Rounds up to whole seconds: with 10000 total and 2500 elapsed, (7500 / 1000) + 1 shows
        // 8.
        val seconds = ((totalDuration - elapsedTime) / 1000) + 1
        counterText!!.text = seconds.toString()
    }

    private fun init(context: Context?) {
        val view = inflate(context, LayoutIds.CONTROLS_LAYOUT, this)
        progressBar = view.findViewById(ViewIds.PROGRESS_BAR)
        counterText = view.findViewById(ViewIds.TEXT)

        // Rotates from 0 to -90 degrees around the bar's own centre (0.5, 0.5 relative to itself).
        val rotate = RotateAnimation(0f, -90f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        // fillAfter keeps the rotated end state after the animation finishes.
        rotate.fillAfter = true

        progressBar?.startAnimation(rotate)
    }
}
