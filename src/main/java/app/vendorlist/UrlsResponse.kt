/*
 * Gson model for one VendorResponse.urls entry: langId plus privacy and legIntClaim strings.
 */
package app.vendorlist

import com.google.gson.annotations.SerializedName

data class UrlsResponse(
    @SerializedName("langId")
    val langId: String,
    @SerializedName("privacy")
    val privacy: String,
    @SerializedName("legIntClaim")
    val legIntClaim: String
)
