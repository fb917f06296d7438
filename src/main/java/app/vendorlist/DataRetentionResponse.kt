/*
 * Gson model of VendorResponse's dataRetention object: an stdRetention integer plus purposes and
 * specialPurposes integer lists.
 */
package app.vendorlist

import com.google.gson.annotations.SerializedName

data class DataRetentionResponse(
    @SerializedName("stdRetention")
    val stdRetention: Int,
    @SerializedName("purposes")
    val purposes: List<Int>,
    @SerializedName("specialPurposes")
    val specialPurposes: List<Int>
)
