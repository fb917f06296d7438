/*
 * Gson model pairing a vendor name with a policyUrl string.
 */
package app.vendorlist

import com.google.gson.annotations.SerializedName

data class NonTcfVendorResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("policyUrl")
    val policyUrl: String
)
