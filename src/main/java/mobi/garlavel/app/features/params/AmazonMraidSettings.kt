/*
 * Holds the MRAID ads setting. Its one parameter lists versions as a single comma-separated
 * string, defaulting to 1.0, 2.0 and 3.0.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

open class AmazonMraidSettings : FeatureSetting("mraid_ads_settings_android") {
    open val mraidVersions by parameter<String>(
        name = MRAID_CUSTOM_VERSIONS,
        defaultValue = "1.0,2.0,3.0"
    )

    companion object {
        const val MRAID_CUSTOM_VERSIONS = "mraid_custom_versions"
    }
}
