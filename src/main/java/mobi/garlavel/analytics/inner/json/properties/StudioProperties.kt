/*
 * Gson payload for studio events: a required studio block plus an optional error object.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Error

data class StudioProperties(
    @SerializedName("studio") private var studio: StudioProperty,
    @SerializedName("error") private val error: Error? = null
)
