/*
 * Batch wrapper that writes the given events as one JSON array under events.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

class InnerStatEvents(
    @SerializedName("events") val events: List<InnerStatEvent>
)
