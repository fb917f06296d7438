/*
 * Derives consent decisions from a PrivacyStatus: which regional zones apply, whether each is
 * accepted, and a flag for the first US privacy zone.
 */
@file:JvmName("PrivacyStatusKt")

package mobi.garlavel.rest.gdpr

import app.config2.ProjectModules
import mobi.garlavel.privacy.PrivacyFlag
import mobi.garlavel.privacy.PrivacyType
import mobi.garlavel.privacy.UsaPrivacyHelper

public val PrivacyStatus.getAmericanPrivacy: PrivacyStatus.Zone?
    get() = zone.firstOrNull { UsaPrivacyHelper.isValidUsaPrivacy(it.name) }

public val PrivacyStatus.shouldShowGdprAcceptance: Boolean
    get() = zone.any {
        // Only the zone name is lowercased, so a match needs backendPermission to be lowercase,
        // and the platform switch must also be on.
        it.name.lowercase() == PrivacyType.GDPR.backendPermission
    } && ProjectModules.platformModule.isGDPRRequestEnabled

public val PrivacyStatus.shouldShowLgpdAcceptance: Boolean
    get() = zone.any {
        it.name.lowercase() == PrivacyType.LGPD.backendPermission
    } && ProjectModules.platformModule.isLgpdRequestEnabled

public val PrivacyStatus.isGdprAccepted: Boolean
    get() = zone.any {
        // A GDPR zone that is present but not accepted gives false, the same as having no GDPR
        // zone at all.
        it.name.lowercase() == PrivacyType.GDPR.backendPermission && it.accepted
    }

public val PrivacyStatus.isLgpdAccepted: Boolean
    get() = zone.any {
        it.name.lowercase() == PrivacyType.LGPD.backendPermission && it.accepted
    }

public val PrivacyStatus.isPrivacyAccepted: Boolean
    get() = privacy

public fun PrivacyStatus.provideAmericanPrivacyFlag(): PrivacyFlag {
    val american = getAmericanPrivacy
    // For example, zones [gdpr accepted, a US zone not accepted] give accepted=false and
    // applicable=true. With no US zone the flag is not applicable and not accepted, and synced is
    // true in both cases.
    return if (american == null) {
        PrivacyFlag(
            accepted = false,
            applicable = false,
            synced = true,
            privacyType = null
        )
    } else {
        PrivacyFlag(
            accepted = american.accepted,
            applicable = true,
            synced = true,
            privacyType = UsaPrivacyHelper.getUsaPrivacyType(american.name)
        )
    }
}
