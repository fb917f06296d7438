/*
 * Pairs a display name with a URL; neither can be null.
 */
package mobi.garlavel.privacy.gdpr.data

data class VendorLinkItem(
    val name: String,
    val url: String
)
