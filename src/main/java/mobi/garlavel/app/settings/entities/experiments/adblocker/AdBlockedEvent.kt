/*
 * Analytics event that Gson serializes with its blocked-domain payload under the "properties" key.
 */
package mobi.garlavel.app.settings.entities.experiments.adblocker

import com.google.gson.annotations.SerializedName

import mobi.garlavel.analytics.inner.json.InnerStatEvent

data class AdBlockedEvent(
    @SerializedName("properties")
    val properties: AdBlockedProperties
) : InnerStatEvent()
