/*
 * Picks what to do with a detected region. An unknown region opens a selection dialog. A region
 * listed in the current config is accepted. Any other region falls back to the USA default.
 */
package mobi.garlavel.international.chooser.ifn

import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.international.chooser.IRegionChooser
import mobi.garlavel.international.chooser.RegionChooseAction
import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.rest.content.Region
import javax.inject.Inject

class GarlaVelRegionChooser @Inject constructor() : IRegionChooser {

    override val isRegionChoiseAvailable: Boolean = true

    override fun getDefaultRegion(): Region = Region(RegionCode.USA)

    override fun makeAChoise(region: Region): RegionChooseAction = when {
        // This check runs first, so an unknown code always shows the dialog, even if the config
        // lists it.
        region.regionCode == RegionCode.UNKNOWN -> RegionChooseAction.SHOW_CHOOSE_DIALOG
        // The config is read again on every call, so a config change affects the next choice.
        region.regionCode in ConfigProvider.getCurrentConfig().regions -> RegionChooseAction.CHOOSE_GIVEN
        else -> RegionChooseAction.CHOOSE_DEFAULT
    }

}
