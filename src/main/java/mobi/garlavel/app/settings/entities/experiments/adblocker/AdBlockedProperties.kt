/*
 * Gson payload listing the domains found blocked, under the "domains" key.
 */
package mobi.garlavel.app.settings.entities.experiments.adblocker

import com.google.gson.annotations.SerializedName

data class AdBlockedProperties(
    @SerializedName("domains")
    val domains: List<String>
)
