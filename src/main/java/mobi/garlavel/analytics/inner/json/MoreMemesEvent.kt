/*
 * Immutable analytics event whose required MoreMemesProperties Gson writes under the "properties"
 * key.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.MoreMemesProperties

data class MoreMemesEvent(
        @SerializedName("properties")
        val properties: MoreMemesProperties
): InnerStatEvent()
