package co.`milavia`.iabtcf

import com.iabtcf.encoder.TCStringEncoder
import com.iabtcf.utils.BitSetIntIterable
import java.util.Calendar
import java.util.Date

object ConsentStringCreator {

    /**
     * Only the vendor list and policy versions and the ID sets vary; all other fields come from
     * IabConstants.
     */
    fun create(
        vendorListVersion: Int,
        tcfPolicyVersion: Int,
        specialFeatureOptIns: List<Int>,
        purposesConsent: List<Int>,
        purposesLITransparency: List<Int>,
        vendorConsent: List<Int>,
        vendorLegitimateInterest: List<Int>,
    ): String {
        // Version of the TC String format.
        val version = IabConstants.VERSION

        // Timestamps are truncated to the start of the day with a zero zone offset.
        val calendar = Calendar.getInstance()
        // Clearing the time of day gives strings built on the same day the same timestamps.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        calendar[Calendar.ZONE_OFFSET] = 0
        calendar[Calendar.DST_OFFSET] = 0
        val timeMillis = calendar.timeInMillis
        // Both dates come from one millis value, so created always equals lastUpdated.
        val created = Date(timeMillis)
        val lastUpdated = Date(timeMillis)

        // The flags mean consent applies to this service only, standard stacks were used, and
        // Purpose 1 was disclosed normally. Each ID list becomes a bit set, so duplicates collapse
        // and an empty list encodes no IDs.
        return TCStringEncoder.newBuilder()
            // Version of the TC String format.
            .version(version)
            // When the TC String was created.
            .created(created.toInstant())
            // When the TC String was last updated.
            .lastUpdated(lastUpdated.toInstant())
            // ID of the CMP that last modified this TC String.
            .cmpId(IabConstants.CMP_ID)
            // Version of the CMP that last modified this TC String.
            .cmpVersion(IabConstants.CMP_VERSION)
            // Screen of the UI the user last interacted with.
            .consentScreen(IabConstants.SCREEN)
            // Language of the UI.
            .consentLanguage(IabConstants.CONSENT_LANGUAGE)
            // Version of the Global Vendor List used to obtain consent.
            .vendorListVersion(vendorListVersion)
            // Version of the TCF Policy used.
            .tcfPolicyVersion(tcfPolicyVersion)
            .isServiceSpecific(true)
            .useNonStandardStacks(false)
            // Set of IDs of Special Features that are opted-in.
            .addSpecialFeatureOptIns(BitSetIntIterable.from(specialFeatureOptIns))
            // Set of IDs of all the purposes for which the user has given consent to use.
            .addPurposesConsent(BitSetIntIterable.from(purposesConsent))
            // Set of IDs of all the purposes for which the user has given Legitimate Interest Transparency.
            .addPurposesLITransparency(BitSetIntIterable.from(purposesLITransparency))
            .purposeOneTreatment(false)
            // Publisher country code.
            .publisherCC(IabConstants.PUBLISHER_CC)
            // Set of IDs of all vendors for which the user has given consent.
            .addVendorConsent(BitSetIntIterable.from(vendorConsent))
            // Set of IDs of all vendors for which the user has given legitimate interest.
            .addVendorLegitimateInterest(BitSetIntIterable.from(vendorLegitimateInterest))
            // Generates the TC String using the above attributes.
            .encode()
    }
}
