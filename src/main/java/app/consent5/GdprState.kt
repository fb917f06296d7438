/*
 * Holds consent flags and strings for the GDPR, LGPD and CCPA privacy regimes.
 */
package app.consent5

data class GdprState(
    val isApplicable: Boolean,
    val isTargetingInGdprEnabled: Boolean,
    val consentString: String?,
    val purposeConsents: String?,
    val vendorConsents: String?,
    val nonTcfConsentAvailable: Boolean,
    val isLgpdAccepted: Boolean,
    val isCcpaAccepted: Boolean,
    val isCcpaApplicable: Boolean,
) {


    /**
     * True only if GDPR applies, targeting is enabled and consentString is non-null and non-empty.
     */
    fun hasConsent(): Boolean =
        isApplicable && isTargetingInGdprEnabled && !consentString.isNullOrEmpty()

}
