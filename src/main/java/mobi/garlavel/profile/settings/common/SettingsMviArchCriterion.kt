/*
 * Exposes whether the new settings screen architecture is enabled, reading the app features helper
 * on every access instead of caching it.
 */
package mobi.garlavel.profile.settings.common

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.model.Criterion

class SettingsMviArchCriterion @Inject constructor(
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) : Criterion {

    val isSettingsMviArchEnabled: Boolean
        get() = appFeaturesHelper.newSettingsScreenArchAndroid.isEnabled
}
