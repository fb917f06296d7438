/*
 * Reads the IAB TCF string from the default shared preferences and derives two consent flags from
 * the TCF bit strings. The flags live in the companion object, so every instance shares them and
 * the last loadConsent call wins. RtbConsentHelper.hasAdConsent reads advertisingConsent from
 * there. When the string is present, RtbTcf2ConsentReader supplies the bit strings for the checks;
 * when it is absent, both flags become null.
 */
package app.consent4

import android.content.Context
import android.util.Log
import rtb.sdk.LogTagSource
import rtb.sdk.RtbLog

internal class RtbGdprConsent : LogTagSource {
    var consentString: String? = null
        private set

    override fun getTag(): String = "RTBGDPRConsentImplementation"

    /**
     * Attempts to load a consent string from shared preferences under `"IABTCF_TCString"` key
     */
    fun loadConsent(context: Context) {
        consentString = context
            .getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
            .getString("IABTCF_TCString", null)
        // Here 1 means no TCF string was found and 2 means one was found; the value only chooses
        // the branch below.
        var version = 1

        if (consentString != null) {
            version = 2

            if (RtbLog.isLoggable(Log.VERBOSE)) RtbLog.log(Log.VERBOSE, RtbLog.formatMessage(this, "Found consent string v2"))
        } else {
            if (RtbLog.isLoggable(Log.VERBOSE)) RtbLog.log(Log.VERBOSE, RtbLog.formatMessage(this, "No consent string found"))
        }

        if (RtbLog.isLoggable(Log.VERBOSE)) RtbLog.log(Log.VERBOSE, RtbLog.formatMessage(this, "Reading consent string from shared preferences: $consentString"))

        if (version == 2) {
            // The reader loads all bit strings at construction, so each loadConsent call sees the
            // current preference values.
            val reader = RtbTcf2ConsentReader(context)

            // Vendor 377 needs consent for purpose 1, and consent or legitimate interest for purposes 7 and 10
            advertisingConsent = reader.isConsentEnabled(377, reader.vendorConsents, "vendor") &&
                    reader.isConsentEnabled(1, reader.purposeConsents, "purpose") &&
                    (reader.isConsentEnabled(7, reader.purposeConsents, "purpose") ||
                            (reader.isConsentEnabled(377, reader.vendorLegitimateInterests, "legitimate interest for vendor") &&
                            reader.isConsentEnabled(7, reader.purposeLegitimateInterests, "legitimate interest for purpose"))) &&
                    (reader.isConsentEnabled(10, reader.purposeConsents, "purpose") ||
                            (reader.isConsentEnabled(377, reader.vendorLegitimateInterests, "legitimate interest for vendor") &&
                            reader.isConsentEnabled(10, reader.purposeLegitimateInterests, "legitimate interest for purpose")))

            // Location needs every advertising condition plus special feature 1. For example,
            // purposeConsents "1000001001" sets purposes 1, 7 and 10, so vendor 377's consent bit
            // alone makes advertising true, and then specialFeaturesOptIns "1" makes location
            // true.
            locationConsent = advertisingConsent == true && (reader.isConsentEnabled(1, reader.specialFeaturesOptIns, "special feature"))
        } else {
            // Null marks "no string". hasAdConsent treats a null flag as no restriction from TCF
            // and returns true.
            advertisingConsent = null
            locationConsent = null
        }


        if (RtbLog.isLoggable(Log.VERBOSE)) RtbLog.log(Log.VERBOSE, RtbLog.formatMessage(this, "Parsed AddApptr consent for advertising ID: $advertisingConsent"))
        if (RtbLog.isLoggable(Log.VERBOSE)) RtbLog.log(Log.VERBOSE, RtbLog.formatMessage(this, "Parsed AddApptr consent for location: $locationConsent"))
    }

    companion object {
        /**
         * `null` if no consent string is available
         */
        var advertisingConsent: Boolean? = null
            private set

        /**
         * `null` if no consent string is available
         */
        var locationConsent: Boolean? = null
            private set
    }
}
