/*
 * Two-variant experiment whose tiling flag mirrors isVariantB.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class ContentBitmapsTiling : GarlaVelExperiment("content_bitmaps_tiling_android", variants = GarlaVelExperiment.A_B) {
    open val shouldUseContentTilingBitmaps: Boolean
        get() = isVariantB

    /**
     * Double read by key, defaulting to 0.0 when not overridden.
     */
    open val preloadPercentage by parameter("preload_percentage", 0.0)
}
