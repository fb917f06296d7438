/*
 * Gson shape of the studio block; every field is nullable and defaults to null, so each event sets
 * only the fields it needs.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName

data class StudioProperty(
    @SerializedName("content_id") private val contentId: String? = null,
    @SerializedName("content_type") private val contentType: String? = null,
    @SerializedName("screen") private val screen: String? = null,
    @SerializedName("content_source") private val contentSource: String? = null,
    @SerializedName("editing") private val editing: String? = null,
    @SerializedName("source_type") private val sourceType: String? = null
)
