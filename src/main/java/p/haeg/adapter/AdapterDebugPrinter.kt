/*
 * Formats the compatibility results into a fixed-width text table and logs it through SdkLogger.
 * printDebugTable writes a banner with the API key, then one row per integrated adapter in map
 * order. For each row it uses findSupportFor to pick the table entry for a fixed SDK version, and
 * appendCentered pads each cell to its column width. Nothing is built when printing is off or a
 * release configuration is set.
 */
package p.haeg.adapter

import com.mibefen.sdk.configuration.model.AdapterStatus
import com.mibefen.sdk.configuration.model.SdkVersionSupport
import com.rentatia.sdk.engine.AdSdk
import java.util.Locale
import java.util.TreeMap

object AdapterDebugPrinter {

    fun printDebugTable(
        integratedAdapters: TreeMap<AdSdk, String>,
        adapterCompatibleInfo: Map<AdSdk, TreeMap<Int, SdkVersionSupport>>,
        adapterMismatchInfoMap: Map<AdSdk, AdapterMismatchInfo?>,
        needToPrint: Boolean
    ) {
        if (!needToPrint || AdapterCompatibility.isReleaseConfig()) {
            return
        }

        // The SDK version compared against each network's entries is parsed from the same fixed
        // string shown in the banner.
        val sdkVersion: Int = ClassUtils.parseVersion("2.12.1")

        val debugOutput = StringBuilder()
        val tableFooter = " \n" +
                "                  \n" +
                "                     +--------------------------------------------------------------------+\n" +
                "                     |##########             AD NETWORKS DEBUGGER               ##########|\n" +
                "                     |##########                    MIBEFEN                    ##########|\n" +
                "                     |##########                SDK Version - 2.12.1             ##########|\n"

        // Appends the text "null" in place of the key when no configuration is set.
        debugOutput.append(tableFooter)
            .append("                     |########## API KEY - ")
            .append(MibeFenManager.configuration?.getApiKey())
            .append(" ##########|\n")

        debugOutput.append("                     +--------------------------------------------------------------------+\n")
            .append("     +---------------------------------------------------------------------------------------------------+\n")
            .append("     |      NETWORKS      |   Adapter Version   |   Adapter Supported Versions   |        Status         |\n" + "     -----------------------------------------------------------------------------------------------------")

        //status
        for ((key, value) in integratedAdapters.entries) {
            debugOutput.append("\n     |")
            val sdkName = key.displayName.uppercase(Locale.ROOT)
            appendCentered(sdkName, 20, debugOutput)

            appendCentered(value, 21, debugOutput)

            val entry: SdkVersionSupport? = findSupportFor(adapterCompatibleInfo, key, sdkVersion)

            // Networks without a matching entry get only the name and version cells, so their row
            // ends early.
            if (entry != null) {
                val supportingVersionInfo = entry.minVersion + " - " + entry.maxVersion
                appendCentered(supportingVersionInfo, 32, debugOutput)

                // The row shows a mismatch when the network is in the mismatch map; otherwise it
                // reads complete.
                if (adapterMismatchInfoMap.containsKey(key)) {
                    val status = AdapterStatus.VERSION_MISMATCH.name.lowercase(Locale.ROOT)
                    appendCentered(status, 23, debugOutput)
                    continue
                }

                val status = AdapterStatus.COMPLETE.name.lowercase(Locale.ROOT)
                appendCentered(status, 23, debugOutput)
            }
        }
        val footer = debugOutput.append("\n     +---------------------------------------------------------------------------------------------------+\n  ").toString()

        SdkLogger.logConfig(footer)
    }

    /**
     * Returns the entry for sdkVersion if there is one. Otherwise it returns the entry with the
     * largest key below it, or the first entry when every key is above it. With keys 10, 20 and
     * 30, a version of 25 returns 20, 5 returns 10 and 35 returns 30. An absent or empty map gives
     * null.
     */
    fun findSupportFor(
        adapterCompatibleInfo: Map<AdSdk, TreeMap<Int, SdkVersionSupport>>,
        key: AdSdk,
        sdkVersion: Int
    ): SdkVersionSupport? {
        var sdkSupportInfo = adapterCompatibleInfo[key]
        if (sdkSupportInfo == null) {
            return null
        }

        if (sdkSupportInfo.containsKey(sdkVersion)) {
            return sdkSupportInfo[sdkVersion]
        }

        var versionSupport: SdkVersionSupport? = sdkSupportInfo.firstEntry()?.value

        val sdkSupportEntries = sdkSupportInfo.entries

        for ((sdkVer, sdkSupport) in sdkSupportEntries) {
            if (sdkVer > sdkVersion) return versionSupport
            versionSupport = sdkSupport
        }
        return versionSupport
    }

    /**
     * With d as the width minus the text length, writes d/2 spaces, the text, d/2 spaces, one more
     * space when d is odd, then "|". For "ADMOB" in 20 columns, d is 15, giving 7 spaces, the
     * text, then 8 spaces. The cell keeps its exact width only while d is at least 2.
     */
    fun appendCentered(
        tableItem: String,
        tableItemLength: Int,
        stringBuilder: StringBuilder
    ) {
        val spaceBefore = (tableItemLength - tableItem.length) / 2
        appendSpaces(stringBuilder, spaceBefore - 1)
        stringBuilder.append(tableItem)
        appendSpaces(stringBuilder, spaceBefore - 2)
        stringBuilder.append(" ")
        if ((tableItemLength - tableItem.length) % 2 != 0) {
            stringBuilder.append(" ")
        }
        stringBuilder.append("|")
    }

    /**
     * Appends count + 1 spaces because the range is inclusive, and nothing for a negative count;
     * that is why appendCentered passes one or two less than it wants.
     */
    fun appendSpaces(stringBuilder: StringBuilder, count: Int) {
        if (count < 0) return
        for (i in 0..count) {
            stringBuilder.append(" ")
        }
    }
}
