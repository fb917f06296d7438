/*
 * Declares the setting "bitmap_pool", passing true to the base class, with two Double tuning
 * values.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

class BitmapPoolParams : FeatureSetting("bitmap_pool", true) {

    val bitmapPoolScreens by parameter("bitmap_pool_screens", 2.0)
    /**
     * The default of 1.0 is a multiplier that leaves a size unchanged.
     */
    val maxSizeMultiplier by parameter("max_size_multiplier", 1.0)
}
