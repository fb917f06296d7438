/*
 * Wraps one Ad so that Gson writes it under the JSON key "ad".
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Ad

data class IncorrectVastXmlEventProperties(
    @SerializedName("ad")
    val ad: Ad
)
