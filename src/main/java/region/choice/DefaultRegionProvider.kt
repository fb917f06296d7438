/*
 * Fixed region policy: every region resolves to CHOOSE_DEFAULT, the default region is USA, and the
 * region is never locked.
 */
package region.choice

import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.rest.content.Region

class DefaultRegionProvider : RegionProvider {

    override fun resolveChoice(region: Region): RegionChoice {
        return RegionChoice.CHOOSE_DEFAULT
    }

    override fun getDefaultRegion(): Region {
        return Region(RegionCode.USA)
    }

    override fun isRegionLocked(): Boolean {
        return false
    }
}
