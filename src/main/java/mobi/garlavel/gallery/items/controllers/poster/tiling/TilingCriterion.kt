/*
 * Tells callers whether tiled bitmap decoding is used: only when SdkUtil.geNougat() and the A/B
 * helper's shouldUseContentTilingBitmaps() both hold, while the debug overlay is always reported
 * off.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling

import co.`milavia`.bricks.utils.SdkUtil
import mobi.garlavel.app.ab.ABExperimentsHelper
import mobi.garlavel.gallery.items.controllers.poster.tiling.debug.TilingDebugManager
import javax.inject.Inject

class TilingCriterion @Inject constructor(
    private val abExperimentsHelper: ABExperimentsHelper,
    tilingDebugManager: TilingDebugManager
) {
    val isEnabled: Boolean
        get() {
            return SdkUtil.geNougat() && abExperimentsHelper.shouldUseContentTilingBitmaps()
        }

    @Suppress("ConstantConditionIf")
    fun debugOverlayEnabled(): Boolean {
        return false
    }
}
