/*
 * Maps the current region to a header string: Brazil and Uganda get dedicated values, and any
 * other region code falls back to the default.
 */
package mobi.garlavel.config.garlavel

import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.international.manager.RegionManager

class GarlaVelRegionHeaderConfig : RegionHeaderConfig() {

    private val defaultHeader = "garlaVel"
    private val brazilHeader = "garlaVelBrazil"
    private val ugandaHeader = "Uganda"

    override fun getRegionHeader(regionManager: RegionManager): String {
        // With no current region, the elvis operator also yields defaultHeader.
        return regionManager.getCurrentRegion()?.let {
            when (it.regionCode) {
                RegionCode.BRAZIL -> brazilHeader
                RegionCode.UGANDA -> ugandaHeader
                else -> defaultHeader
            }
        } ?: defaultHeader
    }
}
