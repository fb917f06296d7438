/*
 * Works out which ad network adapters are present in the app, which versions they report, and
 * whether each version is covered by a supported-version table received as JSON. init clears
 * state, detects adapters by probing for their classes, and then builds per-network version tables
 * keyed by parsed SDK version, unless a release debug configuration is set without direct
 * mediation. Networks with no COMPLETE entry become mismatches, which are handed once to a pending
 * listener and printed as a debug table. All state lives in this singleton object.
 * detectIntegratedAdapters has to run before processAdapterInfo, because version entries are
 * created only for adapters already recorded.
 */
package p.haeg.adapter

import com.mibefen.sdk.adapter.AdQualityAdapterManager
import com.mibefen.sdk.adapter.AdapterMismatchListener
import com.mibefen.sdk.configuration.AHSdkConfiguration
import com.rentatia.sdk.configuration.GESdkDebug
import com.mibefen.sdk.configuration.model.AdapterStatus
import com.mibefen.sdk.configuration.model.SdkVersionSupport
import com.rentatia.sdk.engine.AdSdk
import com.mibefen.sdk.engine.MibeFen
import com.applovin.sdk.AppLovinSdk
import com.chartboost.sdk.Chartboost
import com.fyber.inneractive.sdk.external.InneractiveAdManager
import com.google.android.gms.ads.MobileAds
import com.inmobi.sdk.InMobiSdk
import com.ironsource.mediationsdk.utils.IronSourceUtils
import org.json.JSONObject
import java.util.LinkedHashMap
import java.util.TreeMap

internal object AdapterCompatibility {

    /**
     * Maps each network to its reported adapter version. A TreeMap keyed by the enum keeps entries
     * in enum declaration order, which is also the row order of the debug table.
     */
    val integratedAdapters = TreeMap<AdSdk, String>()
    /**
     * One-shot: collectMismatches notifies it and then sets it back to null.
     */
    var adapterMismatchListener: AdapterMismatchListener? = null
    /**
     * Last table passed to init, kept so setMismatchListener can run processing on it again.
     */
    var adSupportJson: JSONObject? = null
    /**
     * AppLovinSdk.VERSION is read only when that class can be loaded; otherwise a fixed string is
     * returned.
     */
    val sdkVersion: String
        get() = if (ClassUtils.isClassAvailable("com.applovin.sdk.AppLovinSdk")) AppLovinSdk.VERSION else "11.10.1"

    fun init(nativeAdSupport: JSONObject?, needToPrint: Boolean) {
        // Clears the JSON and adapters so a repeated init keeps nothing from the previous one;
        // a listener still waiting for results is kept.
        val pendingListener = adapterMismatchListener
        reset()
        adapterMismatchListener = pendingListener
        adSupportJson = nativeAdSupport
        detectIntegratedAdapters()
        // Version tables are built when no configuration is set, when debugging is on, or under
        // direct mediation. Otherwise only detection runs, and a listener set earlier stays
        // pending.
        if (!isReleaseConfig() || isDirectMediation()) {
            processAdapterInfo(nativeAdSupport, needToPrint)
        }
    }

    fun processAdapterInfo(nativeAdSupport: JSONObject?, needToPrint: Boolean) {
        // A null or empty table produces nothing, and no listener is called.
        if (nativeAdSupport != null && nativeAdSupport.length() >= 1) {
            val adapterCompatibleInfo =
                LinkedHashMap<AdSdk, TreeMap<Int, SdkVersionSupport>>()
            val nativeIterator: MutableIterator<String> = nativeAdSupport.keys()
            while (nativeIterator.hasNext()) {
                val key = nativeIterator.next()
                // Keys that map to NONE are skipped.
                val adSdk = AdSdk.valueFrom(key)
                if (adSdk == AdSdk.NONE) {
                    continue
                }

                // Each known network gets an empty map first. A network with no usable array still
                // appears, but with no entries, so it is never reported as a mismatch.
                adapterCompatibleInfo[adSdk] = TreeMap<Int, SdkVersionSupport>()
                val jsonArray = nativeAdSupport.optJSONArray(key)
                if (jsonArray == null || jsonArray.isNull(0)) {
                    continue
                }

                // The first element's adapter version is the lower bound for every entry created
                // for this network.
                val min =
                    jsonArray.optJSONObject(0).optString("ad_ver", "")

                for (i in 0 until jsonArray.length()) {
                    // Stops at the first element that is not a JSON object.
                    val currentJson = jsonArray.optJSONObject(i) ?: break
                    val max = currentJson.optString("ad_ver", "")
                    val currentSdk = currentJson.optString("sdk_ver", "")
                    // Entries are keyed by the parsed SDK version, so the TreeMap sorts them by
                    // SDK version and lastEntry is the highest one.
                    val currentSdkVersion: Int = ClassUtils.parseVersion(currentSdk)
                    var datesForAdapters = adapterCompatibleInfo[adSdk]
                    // A new entry is created only for the first row with a given SDK version, and
                    // only when the adapter was detected. Undetected adapters end up with an empty
                    // map.
                    if (datesForAdapters != null && !datesForAdapters.containsKey(currentSdkVersion)
                    ) {
                        integratedAdapters[adSdk]?.let {
                            adapterCompatibleInfo[adSdk]?.put(
                                currentSdkVersion,
                                SdkVersionSupport(adSdk, it, currentSdk, min)
                            )
                        }
                    }
                    datesForAdapters = adapterCompatibleInfo[adSdk]
                    if (datesForAdapters != null) {
                        val versionSupport = datesForAdapters[currentSdkVersion]
                        if (versionSupport != null) {
                            // Every row, including repeats of the same SDK version, updates the
                            // existing entry with its SDK version and this row's adapter version.
                            versionSupport.updateMinMaxVersions(currentSdk, max)
                        }
                    }
                }
            }

            // Mismatches are collected before printing, and collecting them also notifies and
            // clears the listener.
            val adapterMismatchInfoMap = collectMismatches(adapterCompatibleInfo)
            AdapterDebugPrinter.printDebugTable(
                integratedAdapters,
                adapterCompatibleInfo,
                adapterMismatchInfoMap,
                needToPrint
            )
        }
    }

    /**
     * Networks with fixed strings return them without touching their classes. The others call into
     * the network SDK directly, which detectIntegratedAdapters does only after the probed class
     * was found. Networks not listed here, such as APPODEAL, get an empty string.
     */
    fun getAdapterVersion(sdk: AdSdk): String {
        return when (sdk) {
            AdSdk.ADCOLONY -> "4.8.0"
            AdSdk.ADMOB -> admobVersion
            AdSdk.APPLOVIN -> AppLovinSdk.VERSION
            AdSdk.CHARTBOOST -> Chartboost.getSDKVersion()
            AdSdk.FACEBOOK -> "6.14.0"
            AdSdk.FYBER -> InneractiveAdManager.getVersion()
            AdSdk.GAM -> admobVersion
            AdSdk.INMOBI -> InMobiSdk.getVersion()
            AdSdk.IRONSOURCE -> IronSourceUtils.getSDKVersion()
            AdSdk.MAX -> AppLovinSdk.VERSION
            AdSdk.MINTEGRAL -> mintegralVersion
            AdSdk.UNITY -> "3.7.5"
            AdSdk.VUNGLE -> "6.12.1"
            AdSdk.XMEDIATOR -> "1.3.0"
            else -> ""
        }
    }

    val admobVersion: String
        /**
         * Get AdMob version
         */
        get() = if (ClassUtils.isClassAvailable("com.google.android.gms.ads.VersionInfo")) {
            MobileAds.getVersion().toString()
        } else {
            "22.1.0"
        }

    /**
     * Collects information about the supported versions and compiles a map of
     * adapters that have no completely supported version. The result is also
     * passed to the [AdapterMismatchListener], if one is set.
     *
     * @param adapterCompatibleInfo A nested map that stores version compatibility
     * data for adapters.
     *
     * @return A map of adapters with mismatched version compatibility.
     */
    fun collectMismatches(
        adapterCompatibleInfo: MutableMap<AdSdk, TreeMap<Int, SdkVersionSupport>>
    ): Map<AdSdk, AdapterMismatchInfo?> {
        // LinkedHashMap keeps the networks in the order they appear in the input table.
        val mismatchInfoMap: MutableMap<AdSdk, AdapterMismatchInfo?> =
            LinkedHashMap<AdSdk, AdapterMismatchInfo?>()

        adapterCompatibleInfo.forEach { (key: AdSdk, value: TreeMap<Int, SdkVersionSupport>) ->
            val filteredMap: MutableMap<Int, SdkVersionSupport> =
                LinkedHashMap()
            value.forEach { (version: Int, sdkVersionSupport: SdkVersionSupport) ->
                if (sdkVersionSupport.adapterStatus == AdapterStatus.COMPLETE) {
                    filteredMap[version] = sdkVersionSupport
                }
            }

            // A network counts as mismatched only when none of its entries is COMPLETE. The info
            // comes from its highest SDK version entry and is dropped when that entry has none. An
            // empty map has no last entry, so it is never reported.
            if (filteredMap.isEmpty()) {
                value.lastEntry()?.run {
                    val mismatchInfo = this.value.adapterMismatchInfo
                    mismatchInfo?.let { mismatchInfoMap[key] = mismatchInfo }
                }
            }
        }

        // The listener gets the map even when it is empty. It is then cleared so later runs do not
        // call it again.
        adapterMismatchListener?.onAdapterMismatchDone(mismatchInfoMap)
        adapterMismatchListener = null
        return mismatchInfoMap
    }

    /**
     * Set mismatch listener
     */
    fun setMismatchListener(listener: AdapterMismatchListener) {
        adapterMismatchListener = listener
        // Runs with the stored table and no printing, and unlike init it skips the release and
        // mediation check. If no table is stored yet, nothing happens and the listener waits for
        // the next init.
        processAdapterInfo(adSupportJson, false)
    }

    /**
     * Sets the integrated version for the specified AdSdk.
     *
     * @param adSdk   The AdSdk for which the integrated version is set.
     * @param version The integrated version to set.
     */
    fun setIntegratedVersion(adSdk: AdSdk, version: String) {
        integratedAdapters[adSdk] = version
    }

    /**
     * Gets the integrated version for the specified AdSdk.
     *
     * @param adSdk The AdSdk for which the integrated version is retrieved.
     * @return The integrated version associated with the specified AdSdk, or [AdSdk.version] if not set.
     */
    fun getIntegratedVersion(adSdk: AdSdk): String {
        return integratedAdapters[adSdk] ?: adSdk.version
    }

    val mintegralVersion: String
        /**
         * Get MINTEGRAL version
         */
        get() {
            // Fixed string; splitting on the underscore keeps the second part, so "MAL_16.4.61"
            // yields "16.4.61".
            val mintegralSdkVersion = "MAL_16.4.61"
            try {
                return if (mintegralSdkVersion.contains("_")) {
                    val splitVer =
                        mintegralSdkVersion.split("_").toTypedArray()
                    splitVer[1]
                } else {
                    mintegralSdkVersion
                }
            } catch (ignored: Exception) {
            }
            // Reached only if the split above throws.
            return "0"
        }

    /**
     * Detects and stores information about integrated ad adapters.
     * This function detects adapters based on their class names related to different ad networks.
     */
    fun detectIntegratedAdapters() {
        //detect adapters
        val adColony =
            Pair(AdSdk.ADCOLONY, "com.adcolony.sdk.AdColony")
        // ADMOB and GAM probe the same class, as do APPLOVIN and MAX, so both members of each pair
        // are recorded together.
        val admob: Pair<AdSdk, String> =
            Pair(AdSdk.ADMOB, "com.google.android.gms.ads.MobileAds")
        val appodeal: Pair<AdSdk, String> =
            Pair(AdSdk.APPODEAL, "com.appodeal.ads.Appodeal")
        val applovin =
            Pair(AdSdk.APPLOVIN, "com.applovin.sdk.AppLovinSdk")
        val chartboost: Pair<AdSdk, String> =
            Pair(AdSdk.CHARTBOOST, "com.chartboost.sdk.Chartboost")
        val facebook = Pair(AdSdk.FACEBOOK, "com.facebook.ads.BuildConfig")
        val fyber =
            Pair(AdSdk.FYBER, "com.fyber.inneractive.sdk.external.InneractiveAdManager")
        val gam =
            Pair(AdSdk.GAM, "com.google.android.gms.ads.MobileAds")
        val inmobi =
            Pair(AdSdk.INMOBI, "com.inmobi.sdk.InMobiSdk")
        val ironSource =
            Pair(
                AdSdk.IRONSOURCE,
                "com.ironsource.mediationsdk.utils.IronSourceUtils"
            )
        val max = Pair(AdSdk.MAX, "com.applovin.sdk.AppLovinSdk")
        val mintegral =
            Pair(AdSdk.MINTEGRAL, "com.mbridge.msdk.out.MBConfiguration")
        val vungle = Pair(AdSdk.VUNGLE, "com.vungle.warren.BuildConfig")
        val xmediator =
            Pair(AdSdk.XMEDIATOR, "com.etermax.xmediator.core.BuildConfig")
        // Each key is a distinct network, so no pair overwrites another. A detected network
        // replaces any version stored earlier through setIntegratedVersion with the one read now.
        mapOf(
            adColony,
            admob,
            appodeal,
            applovin,
            chartboost,
            facebook,
            fyber,
            gam,
            inmobi,
            ironSource,
            max,
            mintegral,
            vungle,
            xmediator
        ).forEach { (key: AdSdk, value: String) ->
            if (ClassUtils.isClassAvailable(value)) {
                integratedAdapters[key] = getAdapterVersion(key)
            }
        }
    }

    /**
     * True when a configuration is set whose debug settings have debugging turned off.
     */
    fun isReleaseConfig(): Boolean {
        val configuration: AHSdkConfiguration? = MibeFenManager.configuration
        if (configuration != null) {
            val debug: GESdkDebug? = configuration.getDebugConfig()
            if (debug != null && !debug.isDebug()) {
                return true
            }
        }
        return false
    }

    /**
     * True when MibeFen is used as direct mediation and the mediation is integrated.
     */
    fun isDirectMediation(): Boolean {
        // A null manager counts as not integrated.
        val manager: AdQualityAdapterManager? = MibeFen.useAsDirectMediation()
        return manager?.isMediationIntegrated() ?: false
    }

    /**
     * Resets local state.
     */
    fun reset() {
        // This also drops the listener, which is why init saves it before this call and restores
        // it after.
        adapterMismatchListener = null
        adSupportJson = null
        integratedAdapters.clear()
    }

}
