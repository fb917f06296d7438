/*
 * Builds a FrameRateCalculator from the default display's refresh rate.
 */
package app.di2

import android.view.WindowManager
import mobi.garlavel.analytics.system.framerate.FrameRateCalculator

class DisplayModule {

    fun provideFrameInterval(windowManager: WindowManager): FrameRateCalculator {
        val refreshRate = windowManager.defaultDisplay.refreshRate
        // Float division gives the milliseconds per frame, for example 1000 / 60 Hz ≈ 16.67.
        return FrameRateCalculator(1000L / refreshRate)
    }
}
