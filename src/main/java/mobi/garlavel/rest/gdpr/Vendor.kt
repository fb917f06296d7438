package mobi.garlavel.rest.gdpr

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import qt.c_2

@Parcelize
data class Vendor(
    @c_2("id")
    val id: Int,
    @c_2("name")
    val name: String,
    @c_2("purposes")
    val purposes: List<Int>,
    @c_2("legIntPurposes")
    val legIntPurposes: List<Int>,
    @c_2("specialPurposes")
    val specialPurposes: List<Int>,
    @c_2("features")
    val features: List<Int>,
    @c_2("specialFeatures")
    val specialFeatures: List<Int>,
    @c_2("policyUrl")
    val policyUrl: String,
    @c_2("cookieMaxAgeSeconds")
    val cookieMaxAgeSeconds: Int?,
    @c_2("usesNonCookieAccess")
    val usesNonCookieAccess: Boolean?,
    @c_2("deviceStorageDisclosureUrl")
    val deviceStorageDisclosureUrl: String?
) : Parcelable
