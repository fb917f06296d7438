package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName


/**
 * Holds one law name, which Gson writes under the key "name".
 */
data class LawPrivacyLawProperty(
    @SerializedName("name")
    val name: String
)
