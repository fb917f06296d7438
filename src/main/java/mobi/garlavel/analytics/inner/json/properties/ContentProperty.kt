/*
 * Describes one content item for analytics. Every field defaults to null, so callers set only the
 * fields they know, and Gson leaves null fields out of the JSON by default.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName

data class ContentProperty(
    @field:SerializedName("id") private val id: String? = null,
    @field:SerializedName("type") private val type: String? = null,
    @field:SerializedName("published_at") private val publishedAt: Long? = null,
    @field:SerializedName("tags") private val tags: String? = null,
    @field:SerializedName("action") private val action: String? = null,
    @field:SerializedName("is_long") private val isLong: Boolean? = null,
    @field:SerializedName("view_time") private val viewTimeMs: Long? = null,
    @field:SerializedName("view_position") private val viewPosition: Int? = null,
)
