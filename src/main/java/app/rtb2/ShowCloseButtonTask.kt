package app.rtb2

import android.view.View
import com.rtb.sdk.internal.adformats.fullscreen.RTBFullscreenActivity
import java.util.TimerTask

// Shows the close button unless the ad uses its own custom close control
class ShowCloseButtonTask(private val activity: RTBFullscreenActivity) : TimerTask() {
    override fun run() {
        // Timer threads must not touch views, so the work is posted to the UI thread.
        activity.runOnUiThread { showCloseButtonIfNeeded(activity) }
    }

    companion object {
        fun showCloseButtonIfNeeded(activity: RTBFullscreenActivity) {
            // With no adView, only forceCloseButton shows the button; nothing here hides it.
            val loaded = activity.adView?.useCustomClose == false || activity.forceCloseButton
            if (loaded) {
                activity.closeButton?.visibility = View.VISIBLE
            }
        }
    }
}
