/*
 * Logger tagged "Experiments" whose update logging covers one listed experiment setting name;
 * updates to every other setting are ignored.
 */
package mobi.garlavel.app.settings.facade.logger

import javax.inject.Inject

class ExperimentAppSettingsLogger @Inject constructor() : AppSettingsLogger("Experiments") {

    private val experimentSettingNames = arrayOf(
        "2021_03_30_android_vertical_feed_v2"
    )

    override val updateSettingsNames: Array<String>
        get() = experimentSettingNames
}
