/*
 * Guards clicks so that a tap runs onSafeClick, and further taps are ignored until the main looper
 * processes the posted reset. The flag, handler and reset task sit in the companion, so one
 * accepted click blocks every SafeClickListener at once.
 */
package app.util6

import android.os.Handler
import android.os.Looper
import android.view.View

abstract class SafeClickListener : View.OnClickListener {

    override fun onClick(v: View) {
        if (clickEnabled) {
            // Cleared before the reset is posted, so taps that are already queued on the main
            // thread are dropped.
            clickEnabled = false
            handler.post(clickResetTask)
            onSafeClick(v)
        }
    }

    abstract fun onSafeClick(v: View)

    companion object {

        private val handler = Handler(Looper.getMainLooper())

        private var clickEnabled = true
        private val clickResetTask: Runnable = Runnable {
            clickEnabled = true
        }
    }
}
