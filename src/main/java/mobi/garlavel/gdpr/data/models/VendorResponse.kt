/*
 * Holds one vendor entry that Gson parses from JSON, binding each property to the key named in its
 * SerializedName annotation. The purpose, feature and data-declaration lists hold integer ids,
 * while retention and URL details nest in their own response types.
 */
package mobi.garlavel.gdpr.data.models

import com.google.gson.annotations.SerializedName

/**
 * Only the cookie age, non-cookie flag and disclosure URL are declared nullable. Gson sets fields
 * by reflection, so a key missing from the JSON can still leave a non-null property null.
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
