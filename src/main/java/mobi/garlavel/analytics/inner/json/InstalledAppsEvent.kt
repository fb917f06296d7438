/*
 * Inner analytics event that carries installed app ids, serialized by Gson into nested JSON as
 * properties.installed_apps.ids.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

class InstalledAppsEvent(
    @SerializedName("properties") val properties: Properties
) : InnerStatEvent() {

    class Properties(
        @SerializedName("installed_apps") val installedApps: InstalledApps
    )

    class InstalledApps(
        @SerializedName("ids") val ids: List<String>
    )
}
