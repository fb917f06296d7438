/*
 * Puts an activity's window into a full-screen mode by setting system UI visibility flags on its
 * decor view, and keeps it there through a listener that reapplies the flags whenever the system
 * clears a watched bit; it also offers a bitmask test and CPM rounding.
 */
package ads.core

import android.app.Activity
import android.view.View
import android.view.Window

import kotlin.math.roundToLong

object ImmersiveModeHelper {

    @JvmStatic
    fun hasFlag(bitMask: Int, flag: Int): Boolean = (bitMask and flag) != 0

    /**
     * Rounds to five decimal places, e.g. 1.234567 becomes 123456.7, rounds to 123457, then
     * 1.23457; null stays null.
     */
    @JvmStatic
    fun roundCpm(cpm: Double?): Double? {
        return cpm?.let { (it * 100_000.0).roundToLong() / 100_000.0 }
    }

    private fun createVisibilityListener(decorView: View): View.OnSystemUiVisibilityChangeListener {
        AdValidator.validate(decorView)

        return View.OnSystemUiVisibilityChangeListener(fun(visibility: Int) {
            if (!hasFlag(visibility, 2)) {
                hideSystemUi(decorView)
            }
        })
    }

    private fun hideSystemUi(decorView: View) {
        AdValidator.validate(decorView)

        val flags = 4096 or 512 or 256 or 4 or 2

        decorView.setSystemUiVisibility(flags)
    }

    @JvmStatic
    fun enterImmersiveMode(activity: Activity) {
        AdValidator.validate(activity)

        activity.getWindow()?.let { window: Window ->
            val decorView = window.getDecorView()

            hideSystemUi(decorView)

            val listener = createVisibilityListener(decorView)
            decorView.setOnSystemUiVisibilityChangeListener(listener)
        }
    }
}
