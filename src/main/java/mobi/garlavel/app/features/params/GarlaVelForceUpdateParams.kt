/*
 * Carries a version string and a url string for the garlavel_force_update_android setting, keyed
 * by names shared through the companion object.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

class GarlaVelForceUpdateParams : FeatureSetting(
    name = "garlavel_force_update_android"
) {
    val newVersion: String by parameter(NEW_VERSION, "")
    val url: String by parameter(URL, "")

    companion object {
        const val NEW_VERSION = "new_version"
        const val URL = "url"
    }
}
