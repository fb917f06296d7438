/*
 * Builds the region chooser dialog fragment, handing it the injected list of region codes each
 * time build is called.
 */
package mobi.garlavel.profile.settings.mvi.ui.platform.factory

import javax.inject.Inject
import mobi.garlavel.core.navigation.FragmentBuilder
import mobi.garlavel.international.chooser.RegionChooseDialogFragment
import mobi.garlavel.international.domain.RegionCode

class RegionChooseFragmentBuilder @Inject constructor(
    countries: List<RegionCode>
) : FragmentBuilder<RegionChooseDialogFragment>(RegionChooseDialogFragment::class) {
    /**
     * Each build call passes this same list reference.
     */
    private val regionCodes = countries
    override fun build(): RegionChooseDialogFragment {
        return RegionChooseDialogFragment.instance(regionCodes)
    }
}
