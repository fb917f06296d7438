/*
 * Holds the dispatch interval for the analytics_interval_android setting, which is enabled by
 * default.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting
import app.status.events.StatusDefaults

class InnerStatParams : FeatureSetting(
    name = "analytics_interval_android",
    isEnabledByDefault = true,
) {
    /**
     * The value is kept as a String whose default is StatusDefaults.defaultDelay as text.
     */
    val dispatchIntervalSec: String by parameter(
        name = "interval_func",
        defaultValue = StatusDefaults.defaultDelay.toString()
    )
}
