/*
 * Exposes one float setting, preloadPercentage, of an A/B bitmap tiling experiment, read through
 * getFloat on each access.
 */
package mobi.garlavel.app.ab.params

import mobi.garlavel.app.ab.ABExperiment
import mobi.garlavel.app.ab.ABExperimentVariants

class BitmapTilingParams : ABExperiment(
    "content_bitmaps_tiling_android",
    ABExperimentVariants.A_B
) {
    val preloadPercentage: Float get() = getFloat(PRELOAD_PERCENTAGE)

    companion object {
        const val PRELOAD_PERCENTAGE = "preload_percentage"
    }
}
