/*
 * Logger tagged "Features" with an empty name list, so logSettingsUpdate writes nothing for any
 * setting.
 */
package mobi.garlavel.app.settings.facade.logger

import javax.inject.Inject

class FeatureAppSettingsLogger @Inject constructor() : AppSettingsLogger("Features") {

    private val featureSettingNames = arrayOf<String>()

    override val updateSettingsNames: Array<String>
        get() = featureSettingNames
}
