/*
 * Supplies a region header config that returns the same fixed string regardless of region.
 */
package mobi.garlavel.config.kekede

import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.international.manager.RegionManager

internal class KekeDERegionHeaderConfig : RegionHeaderConfig() {

    override fun getRegionHeader(regionManager: RegionManager) = "KekeDE"
}
