/*
 * Holds a vendor's cookie lifetime in seconds, non-cookie access flag and disclosure URL, each
 * nullable.
 */
package mobi.garlavel.privacy.gdpr.data

data class VendorCookiesItem(
    val cookieMaxAgeSeconds: Int?,
    val usesNonCookieAccess: Boolean?,
    val deviceStorageDisclosureUrl: String?
)
