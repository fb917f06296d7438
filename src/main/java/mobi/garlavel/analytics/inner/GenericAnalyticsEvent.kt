/*
 * Wraps a typed, nullable properties object as an InnerStatEvent, which Gson serializes under
 * "properties".
 */
package mobi.garlavel.analytics.inner

import com.google.gson.annotations.SerializedName

import mobi.garlavel.analytics.inner.json.InnerStatEvent

@Deprecated("Use GenericAnalyticsEvent2 instead")
data class GenericAnalyticsEvent<T>(
    @SerializedName("properties")
    val properties: T?
) : InnerStatEvent()
