/*
 * Groups the four privacy flags a user can have and derives combined answers from them. The
 * secondary constructor maps a backend PrivacyStatus into flags marked as synced. The nullable
 * accessors return null when the matching flag is absent.
 */
package app.privacy

import mobi.garlavel.rest.gdpr.PrivacyStatus
import mobi.garlavel.rest.gdpr.isGdprAccepted
import mobi.garlavel.rest.gdpr.isLgpdAccepted
import mobi.garlavel.rest.gdpr.isPrivacyAccepted
import mobi.garlavel.rest.gdpr.provideAmericanPrivacyFlag
import mobi.garlavel.rest.gdpr.shouldShowGdprAcceptance
import mobi.garlavel.rest.gdpr.shouldShowLgpdAcceptance
import mobi.garlavel.privacy.PrivacyFlag
import mobi.garlavel.privacy.PrivacyType

/**
 * Holds privacy state model for a user.
 */
data class PrivacyState(
    val gdpr: PrivacyFlag?,
    val usaPrivacy: PrivacyFlag?,
    val lgpd: PrivacyFlag?,
    val privacy: PrivacyFlag?
) {
    /**
     * The general privacy flag is applicable exactly when it is not accepted: accepted true gives
     * applicable false.
     */
    constructor(privacy: PrivacyStatus) : this(
        gdpr = PrivacyFlag(
            accepted = privacy.isGdprAccepted,
            applicable = privacy.shouldShowGdprAcceptance,
            synced = true,
            privacyType = PrivacyType.GDPR
        ),
        usaPrivacy = privacy.provideAmericanPrivacyFlag(),
        lgpd = PrivacyFlag(
            accepted = privacy.isLgpdAccepted,
            applicable = privacy.shouldShowLgpdAcceptance,
            synced = true,
            privacyType = PrivacyType.LGPD
        ),
        privacy = PrivacyFlag(
            accepted = privacy.isPrivacyAccepted,
            applicable = !privacy.isPrivacyAccepted,
            synced = true,
            privacyType = PrivacyType.PRIVACY
        )
    )

    val gdprAccepted: Boolean?
        get() = gdpr?.accepted

    val gdprApplicable: Boolean?
        get() = gdpr?.applicable

    val lgpdAccepted: Boolean?
        get() = lgpd?.accepted

    val lgpdApplicable: Boolean?
        get() = lgpd?.applicable

    val privacyAccepted: Boolean?
        get() = privacy?.accepted

    val usaPrivacyAccepted: Boolean?
        get() = usaPrivacy?.accepted

    val usaPrivacyApplicable: Boolean?
        get() = usaPrivacy?.applicable

    /**
     * False when privacy is null; the constructor above never sets this field, so its flag keeps
     * the default false.
     */
    val shouldShowPrivacyAcceptance: Boolean
        get() = privacy?.shouldShowPrivacyAcceptance == true

    /**
     * A null flag counts as unresolved, so one absent flag makes this false; a flag with accepted
     * false and applicable false still counts as resolved.
     */
    fun isAllAccepted() = listOf(usaPrivacy, gdpr, privacy, lgpd).all(PrivacyFlag?::isResolved)

    /**
     * Null flags are skipped here, unlike in isAllAccepted, where they make the result false.
     */
    fun shouldShowAnyAcceptance() = listOf(gdpr, usaPrivacy, privacy, lgpd).any { it?.applicable == true }
}
