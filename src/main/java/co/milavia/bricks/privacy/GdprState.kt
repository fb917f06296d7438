/*
 * Holds consent flags and strings for GDPR, LGPD and CCPA.
 */
package co.`milavia`.bricks.privacy

data class GdprState constructor(
    val isApplicable: Boolean,
    val isTargetingInGdprEnabled: Boolean,
    val consentString: String?,
    val purposeConsents: String?,
    val vendorConsents: String?,
    val nonTcfConsentAvailable: Boolean,
    val isLgpdAccepted: Boolean,
    val isCcpaAccepted: Boolean,
    val isCcpaApplicable: Boolean

) {
    /**
     * True only when GDPR applies, targeting under it is enabled and the consent string is
     * non-empty.
     */
    val isConsentAvailable: Boolean
        get() = (isApplicable && isTargetingInGdprEnabled && !consentString.isNullOrEmpty())
}
