package app.consent4

import android.content.Context
import android.util.Log
import rtb.sdk.LogTagSource
import rtb.sdk.RtbLog

/**
 * Reads the five IAB TCF bit-string preferences once, at construction. Later preference changes
 * need a new reader.
 */
internal class RtbTcf2ConsentReader(context: Context) : LogTagSource {
    val vendorConsents: String?
    val vendorLegitimateInterests: String?
    val purposeConsents: String?
    val purposeLegitimateInterests: String?
    val specialFeaturesOptIns: String?

    init {
        vendorConsents = readBinaryString(context, "IABTCF_VendorConsents")
        vendorLegitimateInterests = readBinaryString(context, "IABTCF_VendorLegitimateInterests")
        purposeConsents = readBinaryString(context, "IABTCF_PurposeConsents")
        purposeLegitimateInterests = readBinaryString(context, "IABTCF_PurposeLegitimateInterests")
        specialFeaturesOptIns = readBinaryString(context, "IABTCF_SpecialFeaturesOptIns")
    }

    override fun getTag(): String = "RTBTCF2ConsentReader"

    /**
     * Read binary string from shared preferences
     */
    fun readBinaryString(context: Context, prefName: String): String? {
        val binaryString = context
            .getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
            .getString(prefName, null)

        if (binaryString == null) {
            if (RtbLog.isLoggable(Log.ERROR)) RtbLog.log(Log.ERROR, RtbLog.formatMessage(this, "Value for $prefName not found in shared preferences"))
        } else {
            if (RtbLog.isLoggable(Log.VERBOSE)) RtbLog.log(Log.VERBOSE, RtbLog.formatMessage(this, "Found binary string for key $prefName:\n$binaryString"))
        }
        return binaryString
    }

    /**
     * @param index Index of vendor / purpose. Note that the vendor / purpose index starts at 1, instead of 0 like in an array
     * @param bits The binary string read from shared preferences
     * @return Whether the given vendor / purpose is enabled; `false` if bits are null or not large enough
     */
    fun isConsentEnabled(index: Int, bits: String?, type: String): Boolean {
        if (RtbLog.isLoggable(Log.VERBOSE)) RtbLog.log(Log.VERBOSE, RtbLog.formatMessage(this, "Checking consent for $type id: $index"))
        if (bits == null) {
            if (RtbLog.isLoggable(Log.ERROR)) RtbLog.log(Log.ERROR, RtbLog.formatMessage(this, "Required binary string is null"))
            return false
        }

        // Indices are 1-based. Vendor 377 is character 376, so that string needs at least 377
        // characters.
        val stringIndex = index - 1

        // Rejects index 0 and negative indices as well as strings that are too short.
        if (stringIndex !in bits.indices) {
            if (RtbLog.isLoggable(Log.ERROR)) RtbLog.log(Log.ERROR, RtbLog.formatMessage(this, "Index:$index not within bounds of the binary string of length:${bits.length}"))
            return false
        }

        // Any character other than '1' counts as disabled.
        val retValue = bits[stringIndex] == '1'

        if (RtbLog.isLoggable(Log.VERBOSE)) RtbLog.log(Log.VERBOSE, RtbLog.formatMessage(this, "$type id: $index is ${if (retValue) "enabled" else "disabled"}"))

        return retValue
    }
}
