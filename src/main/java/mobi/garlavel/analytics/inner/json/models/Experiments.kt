/*
 * Builds a Gson-serialized summary of experiments as two parallel lists, where names[i] and
 * variants[i] describe the same setting.
 */
package mobi.garlavel.analytics.inner.json.models

import co.`milavia`.app_settings.entities.RawAppSetting
import com.google.gson.annotations.SerializedName
import mobi.garlavel.app.settings.utils.isEnabled
import mobi.garlavel.app.settings.utils.variant

data class Experiments(
        @SerializedName("names") val names: List<String>,
        @SerializedName("variants") val variants: List<String>) {

    companion object {
        @JvmStatic
        fun fromExperimentsList(experiments: Collection<RawAppSetting>): Experiments {
            // Both lists are sized to the input count, which is an upper bound on how many entries
            // they can hold.
            val experimentNames = ArrayList<String>(experiments.size)
            val experimentVariants = ArrayList<String>(experiments.size)
            experiments.forEach { setting ->
                val settingId = setting.variant
                // Settings with no variant or not enabled are skipped, so three inputs with one
                // disabled give two-entry lists in input iteration order.
                if (settingId != null && setting.isEnabled) {
                    experimentNames.add(setting.name)
                    experimentVariants.add(settingId)
                }
            }
            return Experiments(experimentNames, experimentVariants)
        }
    }
}
