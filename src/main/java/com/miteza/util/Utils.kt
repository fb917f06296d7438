/*
 * Static Android helpers for three jobs: a bit-mask test, an immersive mode that hides the
 * navigation bar again whenever the system shows it, and rounding a CPM to five decimal places.
 */
package com.miteza.util

import android.app.Activity
import android.view.View
import kotlin.math.roundToInt

object Utils {
    @JvmStatic
    fun bitMaskContainsFlag(bitMask: Int, flag: Int): Boolean {
        // Infix and binds tighter than !=, so this reads (bitMask and flag) != 0, and any shared
        // bit counts.
        return bitMask and flag != 0
    }

    @JvmStatic
    fun hideNavigationBar(activity: Activity) {
        Preconditions.checkNotNull(activity)

        val window = activity.window ?: return

        val decorView = window.decorView
        applyImmersiveMode(decorView)
        // The listener reapplies the immersive flags each time the navigation bar becomes visible.
        // It replaces any listener already set on the decor view.
        decorView.setOnSystemUiVisibilityChangeListener(createUiVisibilityListener(decorView))
    }

    private fun applyImmersiveMode(view: View) {
        Preconditions.checkNotNull(view)

        view.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    private fun createUiVisibilityListener(view: View): View.OnSystemUiVisibilityChangeListener {
        Preconditions.checkNotNull(view)
        return View.OnSystemUiVisibilityChangeListener { visibility ->
            onUiVisibilityChanged(view,
                visibility)
        }
    }

    private fun onUiVisibilityChanged(view: View, visibility: Int) {
        val navBarIsVisible = visibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION == 0
        if (navBarIsVisible) {
            applyImmersiveMode(view)
        }
    }

    @JvmStatic
    fun roundCpmToFiveDecPlaces(cpm: Double?): Double? {
        if (cpm == null) {
            return null
        }

        val pow = Math.pow(10.0, 5.0)
        // Example: 1.234567 × 100000 = 123456.7, which rounds to 123457 and divides back to
        // 1.23457.
        val rounded = (cpm * pow).roundToInt() // round to the specific decimal place
        return rounded / pow // Convert to the original decimal place
    }
}
