package app.consent.tcf

/**
 * A vendor outside the TCF.
 *
 * @param name Vendor name.
 * @param privacyUrl Privacy policy URL.
 */
data class NonTcfVendor(
    val name: String,
    val privacyUrl: String,
)
