/*
 * Fixed chooser: choice is never offered, every region resolves to CHOOSE_DEFAULT, and the default
 * is always the USA region.
 */
package mobi.garlavel.international.chooser

import javax.inject.Inject
import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.rest.content.Region

class RegionChooser @Inject constructor() : IRegionChooser {

    override val isRegionChoiseAvailable: Boolean
        get() = false

    override fun makeAChoise(region: Region): RegionChooseAction {
        // The given region is ignored.
        return RegionChooseAction.CHOOSE_DEFAULT
    }

    override fun getDefaultRegion(): Region {
        return Region(regionCode = RegionCode.USA)
    }
}
