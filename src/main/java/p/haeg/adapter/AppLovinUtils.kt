/*
 * Helpers for reading AppLovin MAX objects. getAdViewListener reaches a MaxAdView's internal
 * listener by reflection through ActivityTracker. getNetworkCredentials and getAdapterClassName
 * choose a waterfall response with the same match rule, and the other helpers parse placement
 * keys, zone ids and the SDK version. Most helpers catch exceptions, log them and return a
 * fallback.
 */
package p.haeg.adapter

import android.os.Bundle
import android.text.TextUtils
import com.rentatia.sdk.engine.AdSdk
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxNetworkResponseInfo
import com.applovin.mediation.ads.MaxAdView
import java.util.Locale
import org.json.JSONObject

internal object AppLovinUtils {

    fun getAdViewListener(adView: Any): Any? {
        return try {
            when (adView) {
                is MaxAdView -> {
                    // Finds the field whose type is MaxAdViewImpl, then reads that object's
                    // adListener field; any other ad type gives null.
                    val maxAdViewImplField = ActivityTracker.findFieldByType(adView.javaClass, "MaxAdViewImpl")
                    val maxAdViewImpl = ActivityTracker.getFieldValue(adView, maxAdViewImplField) as MaxAdViewImpl?
                    maxAdViewImpl?.let {
                        ActivityTracker.getFieldValue(it, ActivityTracker.findFieldByName(it.javaClass, "adListener"))
                    }
                }

                else -> {
                    null
                }
            }
        } catch (e: Exception) {
            SdkLogger.logError("Problem while getting MaxAdView's adListener: $e", true)
            null
        }
    }



    fun getNetworkCredentials(ad: MaxAd): Bundle? {
        try {
            for (networkResponseInfo in ad.waterfall.networkResponses) {
                // The first response matches if its network name equals the ad's or if it loaded
                // an ad, so an earlier loaded response wins over the named network further down.
                val matchingNetworkResponse =
                    networkResponseInfo.mediatedNetwork.name == ad.networkName || networkResponseInfo.adLoadState == MaxNetworkResponseInfo.AdLoadState.AD_LOADED
                if (matchingNetworkResponse) {
                    return networkResponseInfo.credentials
                }
            }
        } catch (e: Exception) {
            SdkLogger.logError("Problem in[excludeAndSetAdNetworkBundleData] => $e", true)
        }
        return null
    }

    fun extractPlacementKey(bundle: Bundle?, defaultKey: String): String {
        return try {
            // Takes the first key starting with "placement" in any case; for example, keys app_id
            // and Placement_Id give Placement_Id. keySet order decides among several matches, and
            // a null bundle gives defaultKey.
            bundle?.keySet()?.firstOrNull { it.startsWith("placement", ignoreCase = true) }
                ?: defaultKey
        } catch (e: Exception) {
            SdkLogger.logError("Problem in[extractCorrectPlacementIDKey] => $e", true)
            defaultKey
        }
    }

    fun buildZoneId(jsonAd: JSONObject): String {
        val zoneId = jsonAd.optString("zone_id")
        // Without zone_id the id is built from size and type, for example ad_size BANNER and
        // ad_type Display give banner_display; with both missing the result is a lone underscore.
        return if (TextUtils.isEmpty(zoneId)) {
            val adSize = jsonAd.optString("ad_size", "").lowercase(Locale.getDefault())
            val adType = jsonAd.optString("ad_type", "").lowercase(Locale.getDefault())
            "${adSize}_$adType"
        } else zoneId
    }

    fun isVersionSupported(currentVersion: String?): Boolean {
        return try {
            // Version parts are compared one by one against 11.0.5; missing parts count as 0
            val parts = currentVersion?.split(".")?.map { it.toInt() } ?: return true
            val required = listOf(11, 0, 5)
            for (i in required.indices) {
                val part = parts.getOrElse(i) { 0 }
                if (part != required[i]) return part > required[i]
            }
            true
        } catch (e: Exception) {
            SdkLogger.logException(e)
            true
        }
    }

    fun getAdapterClassName(ad: MaxAd): String {
        // Uses the same match rule as getNetworkCredentials without catching exceptions. Falls
        // back to the APPLOVIN name when the adapter class is null, and to the ad's network name
        // when nothing matches.
        for (networkResponseInfo in ad.waterfall.networkResponses) {
            val mediatedNetwork = networkResponseInfo.mediatedNetwork
            val matchingNetworkResponse = mediatedNetwork.name == ad.networkName ||
                    networkResponseInfo.adLoadState == MaxNetworkResponseInfo.AdLoadState.AD_LOADED
            if (matchingNetworkResponse) {
                return mediatedNetwork.adapterClassName ?: AdSdk.APPLOVIN.getName()
            }
        }
        return ad.networkName ?: AdSdk.APPLOVIN.getName()
    }
}
