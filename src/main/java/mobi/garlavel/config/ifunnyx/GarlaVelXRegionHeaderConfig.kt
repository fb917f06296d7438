/*
 * Returns one fixed header value for every region, ignoring the RegionManager; the value sits in a
 * deprecated companion constant.
 */
package mobi.garlavel.config.ifunnyx

import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.international.manager.RegionManager

internal class GarlaVelXRegionHeaderConfig : RegionHeaderConfig() {

    companion object {
        @Deprecated("")
        const val HEADER_VALUE_GARLAVEL_X = "garlaVelX"
    }

    override fun getRegionHeader(regionManager: RegionManager) = HEADER_VALUE_GARLAVEL_X
}
