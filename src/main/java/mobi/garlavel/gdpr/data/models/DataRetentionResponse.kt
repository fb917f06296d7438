package mobi.garlavel.gdpr.data.models

import com.google.gson.annotations.SerializedName

/**
 * Response containing data retention from vendor.
 *
 * @param stdRetention standard retention
 * @param purposes list of purposes ids
 * @param specialPurposes list of special purposes ids
 */
data class DataRetentionResponse(
    @SerializedName("stdRetention")
    val stdRetention: Int,
    @SerializedName("purposes")
    val purposes: List<Int>,
    @SerializedName("specialPurposes")
    val specialPurposes: List<Int>
)
