/*
 * Parcelable vendor entry parsed by Gson. Its purpose and feature lists hold plain integer ids
 * rather than ProcessingData objects. Explicit SerializedName values keep the JSON keys tied to
 * the property names.
 */
package mobi.garlavel.rest.gdpr

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only cookieMaxAgeSeconds, usesNonCookieAccess and deviceStorageDisclosureUrl are nullable, so
 * vendors lacking those values still parse and parcel. The other properties are declared non-null.
 */
@Parcelize
data class Vendor(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("purposes")
    val purposes: List<Int>,
    @SerializedName("legIntPurposes")
    val legIntPurposes: List<Int>,
    @SerializedName("specialPurposes")
    val specialPurposes: List<Int>,
    @SerializedName("features")
    val features: List<Int>,
    @SerializedName("specialFeatures")
    val specialFeatures: List<Int>,
    @SerializedName("policyUrl")
    val policyUrl: String,
    @SerializedName("cookieMaxAgeSeconds")
    val cookieMaxAgeSeconds: Int?,
    @SerializedName("usesNonCookieAccess")
    val usesNonCookieAccess: Boolean?,
    @SerializedName("deviceStorageDisclosureUrl")
    val deviceStorageDisclosureUrl: String?
) : Parcelable
