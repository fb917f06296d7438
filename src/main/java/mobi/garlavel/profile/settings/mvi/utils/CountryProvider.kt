/*
 * Supplies the current region's display name for settings, or null when region choice is
 * unavailable or no current region exists.
 */
package mobi.garlavel.profile.settings.mvi.utils

import android.content.Context
import javax.inject.Inject
import mobi.garlavel.international.chooser.IRegionChooser
import mobi.garlavel.international.manager.RegionManager

class CountryProvider @Inject constructor(
    private val context: Context,
    private val regionManager: RegionManager,
    private val regionChooser: IRegionChooser
) {

    fun getCountry(): String? =
        if (!regionChooser.isRegionChoiseAvailable) { null } else { regionManager.getCurrentRegion()?.getRegionName(context) }
}
