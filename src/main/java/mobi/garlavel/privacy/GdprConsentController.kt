/*
 * Builds fixed GDPR consent values: an encoded IAB vendor consent string, a purpose bit string and
 * a vendor bit string, granting every listed purpose and every vendor from minVendorId to
 * maxVendorId. createConsent stores each one in the privacy prefs cache only if it is absent, so
 * values already saved are kept. The three builders share the same constant fields, so changing
 * allowedPurposes, purposeCount or the vendor bounds changes all stored forms together, but only
 * for users with nothing saved yet.
 */
package mobi.garlavel.privacy

import co.`milavia`.bricks.privacy.com.iab.gdpr.Purpose
import co.`milavia`.bricks.privacy.com.iab.gdpr.consent.VendorConsentEncoder
import co.`milavia`.bricks.privacy.com.iab.gdpr.consent.implementation.v1.VendorConsentBuilder
import co.`milavia`.bricks.privacy.com.iab.gdpr.consent.range.RangeEntry
import co.`milavia`.bricks.privacy.com.iab.gdpr.consent.range.StartEndRangeEntry
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.prefs.Prefs

@Singleton
class GdprConsentController @Inject constructor(
    prefs: Prefs
) {

    /**
     * Wraps prefs for the three consent keys that createConsent reads and writes.
     */
    private val prefsCache = PrivacyPrefsCache(prefs)

    private val cmpId = 1
    private val cmpVersion = 1

    /**
     * Read when buildConsentString runs, so it must be set before createConsent to take effect.
     */
    @Suppress("MemberVisibilityCanBePrivate", "SpellCheckingInspection")
    var consentScreenId = 0

    @Suppress("MemberVisibilityCanPrivate")
    val consentLanguage = "EN"

    @Suppress("SpellCheckingInspection")
    private val vendorListVersion = 189

    @Suppress("SpellCheckingInspection", "MemberVisibilityCanProvide")
    val minVendorId = 1
        get() = field

    @Suppress("SpellCheckingInspection", "MemberVisibilityCanProvide")
    val maxVendorId = 737
        get() = field

    /**
     * A single inclusive range, 1..737, so every vendor within the bounds is granted.
     */
    private val vendorRanges = listOf(minVendorId..maxVendorId)

    private val purposeCount = 5

    private val allowedPurposes = setOf(
        Purpose.STORAGE_AND_ACCESS,
        Purpose.PERSONALIZATION,
        Purpose.CONTENT_DELIVERY,
        Purpose.AD_SELECTION,
        Purpose.MEASUREMENT
    )

    private val vendorEncodingType = 1

    /**
     * Build one consent string for all purpose and vendor consents. Most of the parameters are
     * fixed.
     */
    fun buildConsentString(): String {
        // The created and last-updated dates are both the build time.
        val vendorConsentBuilder = VendorConsentBuilder()
            .withCmpID(cmpId)
            .withConsentRecordCreatedOn(Date())
            .withConsentRecordLastUpdatedOn(Date())
            .withCmpVersion(cmpVersion)
            .withConsentScreenID(consentScreenId)
            .withConsentLanguage(consentLanguage)
            .withAllowedPurposes(allowedPurposes)
            .withVendorListVersion(vendorListVersion)
            .withMaxVendorId(maxVendorId)
            .withRangeEntries(buildRangeEntries())
            .withVendorEncodingType(vendorEncodingType)
        return VendorConsentEncoder.toBase64String(vendorConsentBuilder.build())
    }

    /**
     * Build purpose consents as a string of purpose count which will contain 0 (not allowed purposes)
     * and 1 (allowed purposes), where the n-th char stands for purpose id n, for example 11111.
     */
    fun buildPurposeConsents(): String {
        val allowedPurposeIds = allowedPurposes.map { it.id }
        return buildString {
            for (i in 1..purposeCount) {
                // A purpose whose id lies outside 1..purposeCount is left out of this string,
                // though the encoded consent string still carries it.
                val bit = if (allowedPurposeIds.contains(i)) "1" else "0"
                append(bit)
            }
        }
    }

    /**
     * Build vendor consents as a string of vendor id count which will contain 0 (not allowed vendors)
     * and 1 (allowed vendors by vendor ranges).
     */
    fun buildVendorConsents(): String {
        return buildString {
            for (i in minVendorId..maxVendorId) {
                // With the single range 1..737 this yields 737 characters, all '1'.
                val bit = if (vendorRanges.any { it.contains(i) }) "1" else "0"
                append(bit)
            }
        }
    }

    fun createConsent() {
        // Each key is filled on its own, so a missing one is rebuilt without touching the others.
        if (!prefsCache.containsGdprConsentString()) {
            prefsCache.putGdprConsentString(buildConsentString())
        }

        if (!prefsCache.containsGdprPurposeConsents()) {
            prefsCache.putGdprPurposeConsents(buildPurposeConsents())
        }

        if (!prefsCache.containsGdprVendorConsents()) {
            prefsCache.putGdprVendorConsents(buildVendorConsents())
        }
    }

    /**
     * Each IntRange becomes an entry with the same inclusive ends; for example, 1..737 becomes
     * start 1, end 737.
     */
    private fun buildRangeEntries(): List<RangeEntry> = vendorRanges.map {
        StartEndRangeEntry(it.start, it.endInclusive)
    }
}
