/*
 * Decides which US state privacy types are recognized and already in effect. It matches backend
 * permission names without regard to case and compares each type's start date with the device's
 * current date. It also maps each type to a law name.
 */
package mobi.garlavel.privacy

import java.util.Calendar
import mobi.garlavel.privacy.PrivacyType.CCPA
import mobi.garlavel.privacy.PrivacyType.CPA
import mobi.garlavel.privacy.PrivacyType.CPDPaOMA
import mobi.garlavel.privacy.PrivacyType.ICDPA_IA
import mobi.garlavel.privacy.PrivacyType.ICDPA_IN
import mobi.garlavel.privacy.PrivacyType.MCDPA
import mobi.garlavel.privacy.PrivacyType.OCPA
import mobi.garlavel.privacy.PrivacyType.TDPaSA
import mobi.garlavel.privacy.PrivacyType.TIPA
import mobi.garlavel.privacy.PrivacyType.UCPA
import mobi.garlavel.privacy.PrivacyType.VCDPA

object UsaPrivacyHelper {

    /**
     * PRIVACY, GDPR and LGPD are not in this list, so both isValidUsaPrivacy overloads return
     * false for them.
     */
    private val usaPrivacyTypes = listOf(
        CCPA,
        CPA,
        CPDPaOMA,
        VCDPA,
        UCPA,
        OCPA,
        TDPaSA,
        MCDPA,
        ICDPA_IA,
        TIPA,
        ICDPA_IN
    )

    fun isValidUsaPrivacy(privacy: String): Boolean {
        return usaPrivacyTypes.any {
            // Both sides are lowercased, so "CCPA" and "ccpa" match the same type.
            it.backendPermission.lowercase() == privacy.lowercase() && isApplicableNow(it)
        }
    }

    fun isValidUsaPrivacy(privacy: PrivacyType): Boolean {
        return usaPrivacyTypes.any { it == privacy && isApplicableNow(privacy) }
    }

    /**
     * The month argument is 1-based, while Calendar months start at 0, hence the minus one.
     */
    private fun isDateReached(year: Int, month: Int, day: Int): Boolean {
        val effectiveDate = Calendar.getInstance().apply {
            set(year, month - 1, day, 0, 0)
        }
        val now = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
        }
        // Using "not before" makes the effective day itself count, so isDateReached(2024, 7, 1) is
        // true from midnight local time on July 1.
        return !now.before(effectiveDate)
    }

    /**
     * Types without a date here, such as CCPA, CPA, CPDPaOMA and VCDPA, count as in effect at all
     * times.
     */
    private fun isApplicableNow(privacy: PrivacyType): Boolean {
        return when (privacy) {
            UCPA -> isDateReached(2023, 12, 31)
            OCPA -> isDateReached(2024, 7, 1)
            TDPaSA -> isDateReached(2024, 7, 1)
            MCDPA -> isDateReached(2024, 10, 1)
            ICDPA_IA -> isDateReached(2025, 1, 1)
            TIPA -> isDateReached(2025, 1, 1)
            ICDPA_IN -> isDateReached(2026, 1, 1)
            else -> true
        }
    }

    val PrivacyType.lawName: String
        get() = when (this) {
            UCPA -> "UCPA"
            OCPA -> "OCPA"
            TDPaSA -> "TDPSA"
            MCDPA -> "MCDPA"
            // Both ICDPA variants share one law name, so this name alone does not tell them apart.
            ICDPA_IA, ICDPA_IN -> "ICDPA"
            TIPA -> "TIPA"
            CCPA -> "CCPA"
            CPA -> "CPA"
            CPDPaOMA -> "CTDPA"
            VCDPA -> "VCDPA"
            else -> ""
        }

    /**
     * This returns null both for unknown names and for known types whose start date has not yet
     * been reached.
     */
    fun getUsaPrivacyType(privacy: String): PrivacyType? {
        return usaPrivacyTypes.firstOrNull {
            it.backendPermission.lowercase() == privacy.lowercase()
        }?.takeIf { isApplicableNow(it) }
    }
}
