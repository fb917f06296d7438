package mobi.garlavel.gdpr.data.models

import com.google.gson.annotations.SerializedName

/**
 * Response containing language id, url to privacy policy, url to legitimate interest claim
 *
 * @param langId language id of the documents
 * @param privacy url to privacy policy with specified language
 * @param legIntClaim url to claim of legitimate interest policy with specified language
 */
data class UrlsResponse(
    @SerializedName("langId")
    val langId: String,
    @SerializedName("privacy")
    val privacy: String,
    @SerializedName("legIntClaim")
    val legIntClaim: String
)
