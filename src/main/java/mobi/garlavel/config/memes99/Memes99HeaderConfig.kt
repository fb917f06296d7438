/*
 * Returns one fixed header string for every call; the RegionManager argument is never read.
 */
package mobi.garlavel.config.memes99

import mobi.garlavel.config.RegionHeaderConfig
import mobi.garlavel.international.manager.RegionManager

internal class Memes99HeaderConfig : RegionHeaderConfig() {

    override fun getRegionHeader(regionManager: RegionManager) = "99Memes"
}
