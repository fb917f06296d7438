/*
 * Gson model of the backend privacy response, made of an overall privacy flag plus per-zone
 * acceptance entries identified by zone name.
 */
package mobi.garlavel.rest.gdpr

import com.google.gson.annotations.SerializedName


data class PrivacyStatus(
    @SerializedName("privacy")
    val privacy: Boolean,
    @SerializedName("zone")
    val zone: List<Zone>
) {
    data class Zone(
        @SerializedName("accepted")
        val accepted: Boolean,
        @SerializedName("name")
        val name: String
    )
}
