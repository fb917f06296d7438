/*
 * Supplies a region header that is the fixed string "Yepp", whatever state the region manager
 * holds.
 */
package mobi.garlavel.config.yepp

import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.international.manager.RegionManager

class YeppRegionHeaderConfig : RegionHeaderConfig() {
    override fun getRegionHeader(regionManager: RegionManager): String = "Yepp"

    companion object Factory
}
