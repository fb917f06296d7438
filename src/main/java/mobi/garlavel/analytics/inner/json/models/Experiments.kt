package mobi.garlavel.analytics.inner.json.models

import config.appsettings.RawAppSetting
import qt.c_2
import settings.helper.getSettingId
import settings.helper.isEnabled

data class Experiments(
        @c_2("names") val names: List<String>,
        @c_2("variants") val variants: List<String>) {

    companion object {
        @JvmStatic
        fun fromExperimentsList(experiments: Collection<RawAppSetting>): Experiments {
            val experimentNames = ArrayList<String>(experiments.size)
            val experimentVariants = ArrayList<String>(experiments.size)
            experiments.forEach { setting ->
                val settingId = setting.getSettingId()
                // Settings with a null id or that are disabled are skipped, and both lists are
                // appended together, so names[i] and variants[i] always describe the same
                // experiment.
                if (settingId != null && setting.isEnabled()) {
                    experimentNames.add(setting.name)
                    experimentVariants.add(settingId)
                }
            }
            return Experiments(experimentNames, experimentVariants)
        }
    }
}
