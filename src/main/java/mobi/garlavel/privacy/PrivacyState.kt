/*
 * Holds the consent flags for four slots (GDPR, one US state law, LGPD and the general privacy
 * policy) and derives overall accepted and applicable results from them. A slot may be null, which
 * counts as neither passed nor applicable. The secondary constructor maps a server PrivacyStatus,
 * and it marks every flag it builds itself as synced.
 */
package mobi.garlavel.privacy

import mobi.garlavel.privacy.PrivacyType.GDPR
import mobi.garlavel.privacy.PrivacyType.LGPD
import mobi.garlavel.privacy.PrivacyType.PRIVACY
import mobi.garlavel.rest.gdpr.PrivacyStatus
import mobi.garlavel.rest.gdpr.isGdprAccepted
import mobi.garlavel.rest.gdpr.isLgpdAccepted
import mobi.garlavel.rest.gdpr.isPrivacyAccepted
import mobi.garlavel.rest.gdpr.provideAmericanPrivacyFlag
import mobi.garlavel.rest.gdpr.shouldShowGdprAcceptance
import mobi.garlavel.rest.gdpr.shouldShowLgpdAcceptance

data class PrivacyState(
    val gdpr: PrivacyFlag?,
    val usaPrivacy: PrivacyFlag?,
    val lgpd: PrivacyFlag?,
    val privacy: PrivacyFlag?
) {

    /**
     * For the privacy slot, applicable is the inverse of accepted, so that flag passes exactly
     * when it is accepted.
     */
    constructor(status: PrivacyStatus) : this(
        gdpr = PrivacyFlag(
            accepted = status.isGdprAccepted,
            applicable = status.shouldShowGdprAcceptance,
            synced = true,
            privacyType = GDPR
        ),
        usaPrivacy = status.provideAmericanPrivacyFlag(),
        lgpd = PrivacyFlag(
            accepted = status.isLgpdAccepted,
            applicable = status.shouldShowLgpdAcceptance,
            synced = true,
            privacyType = LGPD
        ),
        privacy = PrivacyFlag(
            accepted = status.isPrivacyAccepted,
            applicable = !status.isPrivacyAccepted,
            synced = true,
            privacyType = PRIVACY
        )
    )

    /**
     * All four slots must pass. For example, a state whose usaPrivacy is null is never accepted,
     * even if the other three are.
     */
    val isAccepted: Boolean
        get() = usaPrivacy?.isPassed == true &&
            gdpr?.isPassed == true &&
            privacy?.isPassed == true &&
            lgpd?.isPassed == true

    /**
     * One applicable slot is enough here; null slots count as not applicable.
     */
    val isApplicable: Boolean
        get() = gdpr?.applicable == true ||
            usaPrivacy?.applicable == true ||
            privacy?.applicable == true ||
            lgpd?.applicable == true

    fun shouldShowPrivacyAfterDdr(): Boolean {
        return privacy?.shouldShowPrivacyAcceptance == true
    }

    /**
     * These return null when the slot is missing, which callers can tell apart from false.
     */
    fun isGdprAccepted() = gdpr?.accepted
    fun isGdprApplicable() = gdpr?.applicable
    fun isUSAPrivacyAccepted() = usaPrivacy?.accepted
    fun isUSAPrivacyApplicable() = usaPrivacy?.applicable
    fun isLgpdAccepted() = lgpd?.accepted
    fun isLgpdApplicable() = lgpd?.applicable
    fun isPrivacyAccepted() = privacy?.accepted
}
