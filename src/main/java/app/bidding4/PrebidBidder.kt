/*
 * Fetches Prebid header-bidding targeting keywords for an ad unit as a single-emission Observable
 * of key/value pairs. Before it calls fetchDemand, it writes the user's gender, year of birth and
 * optional buyer id into the static TargetingParams, so these settings are shared by every request
 * that follows. The demand callback turns a non-success code or an empty map into a
 * PrebidException. Otherwise it passes the keywords through rewriteCacheKeywords. The whole
 * request is deferred until AdSdkManager has set up the Prebid network with the store id from
 * prebidHBData.
 */
package app.bidding4

import ads.core.SdkConfig
import ads.init.AdSdkManager
import ads.init.AdSdkManager.AdNetwork
import app.ads3.UserExtras
import app.bundle.Bundles
import co.`milavia`.bricks.ads.brarero.providers.PrebidException
import ads.smaato.PrebidHBData
import io.reactivex.Observable
import org.prebid.mobile.AdUnit
import org.prebid.mobile.ResultCode
import org.prebid.mobile.TargetingParams

class PrebidBidder(private val prebidHBData: PrebidHBData) {

    /**
     * userSex must be exactly "male" or "female", or the gender is unknown. A birthday of -1 means
     * unknown, and a null fbToken skips the buyer id.
     */
    fun fetchKeywords(adUnit: AdUnit, userSex: String, userBirthdayTimestamp: Long, fbToken: String? = null): Observable<Map<String, String>> {
        val getKeywords = Observable
            .create<Map<String, String>> { emitter ->
                TargetingParams.setGender(
                    when (userSex) {
                        "male" ->  TargetingParams.GENDER.MALE
                        "female" -> TargetingParams.GENDER.FEMALE
                        else -> TargetingParams.GENDER.UNKNOWN
                    }
                )

                // -1 is the "no birthday" value, so no year of birth is set.
                if (userBirthdayTimestamp != -1L) {
                    TargetingParams.setYearOfBirth(UserExtras.getYearOf(userBirthdayTimestamp))
                }

                fbToken?.let {
                    TargetingParams.setBuyerId(it)
                }

                // fetchDemand fills this map in place, and the callback then reads it.
                val keywords = HashMap<String, String>()
                adUnit.fetchDemand(keywords) { code ->
                    when {
                        // The result code is checked first, so a failed fetch is an error even if
                        // some keywords were written.
                        code != ResultCode.SUCCESS -> emitter.onError(PrebidException(code))
                        keywords.isEmpty() -> emitter.onError(PrebidException(ResultCode.NO_BIDS))
                        else -> {
                            emitter.onNext(rewriteCacheKeywords(keywords))
                            emitter.onComplete()
                        }
                    }
                }
            }

        return AdSdkManager
            .instance
            .ensureSdk(
                AdNetwork.PREBID,
                Bundles.createBundle {
                    putString("co.`milavia`.bricks.ads.util.init.lazy.PrebidInitializer.STORE_ID", prebidHBData.storeId)
                }
            )
            .concatMap {
                getKeywords
            }
    }

    /**
     * Points the Prebid cache targeting keys at the configured cache host, if one is set.
     */
    private fun rewriteCacheKeywords(keywords: Map<String, String>): Map<String, String> {
        // A null or empty configured host turns rewriting off, and the map is returned as is.
        val newCacheHost = SdkConfig.prebidCacheHost?.stripScheme().orEmpty()
        return if (newCacheHost.isNotEmpty()) {
            // mapValues builds a new map. Any key containing "hb_cache_host" in any letter case,
            // such as "HB_CACHE_HOST_X", gets the new host, and cache path keys get "/".
            keywords.mapValues {
                when {
                    it.key.contains(PrebidTargetingKey.HB_CACHE_HOST, true) -> newCacheHost
                    it.key.contains(PrebidTargetingKey.HB_CACHE_PATH, true) -> "/"
                    else -> it.value
                }
            }
        } else {
            keywords
        }
    }

    /**
     * The http prefix is tested before the https one, and a value with neither prefix is returned
     * unchanged.
     */
    private fun String.stripScheme(): String {
        return when {
            this.contains(PrebidTargetingKey.HTTP, true) -> substringAfter(PrebidTargetingKey.HTTP)
            this.contains(PrebidTargetingKey.HTTPS, true) -> substringAfter(PrebidTargetingKey.HTTPS)
            else -> this
        }
    }

    /**
     * This companion object is named, so the constants are read as PrebidTargetingKey.HTTP and so
     * on.
     */
    companion object PrebidTargetingKey {
        const val HTTP = "http://"
        const val HTTPS = "https://"
        const val HB_CACHE_HOST = "hb_cache_host"
        const val HB_CACHE_PATH = "hb_cache_path"
    }
}
