/*
 * Gson wrapper for one name string, serialized under the JSON key "name".
 */
package mobi.garlavel.gdpr.analytics

import com.google.gson.annotations.SerializedName

data class Name(
    @SerializedName("name") val name: String
)
