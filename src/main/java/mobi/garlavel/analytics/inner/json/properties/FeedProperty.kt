/*
 * Feed name and source for events. @JvmOverloads adds a Java constructor that takes only the name
 * and leaves source null.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName

data class FeedProperty @JvmOverloads constructor(
    @field:SerializedName("name") val feedName: String?,
    @field:SerializedName("source") val feedSource: String? = null,
)
