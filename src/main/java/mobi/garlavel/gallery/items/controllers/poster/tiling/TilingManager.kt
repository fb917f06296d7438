/*
 * Gives tiling options read from the app experiments helper on each access: whether content tiling
 * is enabled and the preload fraction as a Float, while the debug overlay is always off.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.gallery.items.controllers.poster.tiling.debug.TilingDebugManager

class TilingManager @Inject constructor(
        tilingDebugManager: TilingDebugManager,
        private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) {
    val preloadPercentage: Float
        get() = appExperimentsHelper.contentBitmapsTiling.preloadPercentage.toFloat()
    val isEnabled: Boolean
        get() = appExperimentsHelper.contentBitmapsTiling.shouldUseContentTilingBitmaps

    fun debugOverlayEnabled(): Boolean {
        return false
    }
}
