/*
 * Asks to hide the settings button exactly when the region chooser reports region choice as
 * unavailable, as the plain negation of that flag.
 */
package mobi.garlavel.profile.stub

import javax.inject.Inject

import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.international.chooser.IRegionChooser

class HideSettingsButtonCriterion @Inject constructor(
    private val regionChooser: IRegionChooser,
) : Criterion {

    private fun isRegionChooserAvailable(): Boolean = regionChooser.isRegionChoiseAvailable

    fun isHideSettingsButtonEnabled(): Boolean = !isRegionChooserAvailable()
}
