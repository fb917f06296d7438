/*
 * Gson model of one GvlResponse.vendors entry: an id and name, integer lists for purposes and
 * features, a nested DataRetentionResponse and a list of UrlsResponse entries.
 */
package app.vendorlist

import com.google.gson.annotations.SerializedName

/**
 * Only cookieMaxAgeSeconds, usesNonCookieAccess and deviceStorageDisclosureUrl are nullable, so
 * only they may be null when their keys are absent; dataRetention and all lists are declared
 * non-null.
 */
data class VendorResponse(

    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("features")
    val features: List<Int>,
    @SerializedName("flexiblePurposes")
    val flexiblePurposes: List<Int>,
    @SerializedName("legIntPurposes")
    val legIntPurposes: List<Int>,
    @SerializedName("purposes")
    val purposes: List<Int>,
    @SerializedName("specialFeatures")
    val specialFeatures: List<Int>,
    @SerializedName("specialPurposes")
    val specialPurposes: List<Int>,
    @SerializedName("cookieMaxAgeSeconds")
    val cookieMaxAgeSeconds: Int?,
    @SerializedName("usesNonCookieAccess")
    val usesNonCookieAccess: Boolean?,

    @SerializedName("deviceStorageDisclosureUrl")
    val deviceStorageDisclosureUrl: String?,
    @SerializedName("dataDeclaration")
    val dataDeclaration: List<Int>,
    @SerializedName("dataRetention")
    val dataRetention: DataRetentionResponse,
    @SerializedName("urls")
    val urls: List<UrlsResponse>,
)
