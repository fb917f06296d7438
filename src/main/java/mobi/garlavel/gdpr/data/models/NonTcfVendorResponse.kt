package mobi.garlavel.gdpr.data.models

import com.google.gson.annotations.SerializedName

/**
 * Response containing name and privacy policy url of vendor which is not part of the TCF vendor list
 *
 * @param name name of vendor
 * @param policyUrl url of privacy policy
 */
data class NonTcfVendorResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("policyUrl")
    val policyUrl: String
)
