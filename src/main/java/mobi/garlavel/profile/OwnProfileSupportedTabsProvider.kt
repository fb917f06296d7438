/*
 * Works out once, at construction, which tabs the own profile shows. LIKES replaces SMILES when
 * the config enables the like button or the experiment selects the AWESOME smile button type.
 */
package mobi.garlavel.profile

import app.profile2.ProfileTab
import javax.inject.Inject
import mobi.garlavel.analytics.ab.SmileButtonType
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.config.ConfigProvider

class OwnProfileSupportedTabsProvider @Inject constructor(experimentsHelper: GarlaVelAppExperimentsHelper) {

    private val isLikesMode: Boolean =
        ConfigProvider.getCurrentConfig().likeButtonEnabled ||
            experimentsHelper.smileButtonDesign.smileButtonType == SmileButtonType.AWESOME

    /**
     * Tabs keep their enum order, exactly one of SMILES and LIKES survives, and every other tab is
     * kept.
     */
    val visibleTabs: List<ProfileTab> = ProfileTab.values().filter { tab ->
        when (tab) {
            ProfileTab.SMILES -> !isLikesMode
            ProfileTab.LIKES -> isLikesMode
            else -> true
        }
    }
}
