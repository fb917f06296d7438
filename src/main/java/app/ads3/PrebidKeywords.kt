/*
 * Helpers for Prebid header bidding. They configure video and banner ad units with fixed MRAID,
 * MIME and VAST signals, and parse the "key:value,key:value" keyword strings. They also pick hb_*
 * targeting keys out of keyword maps, build bid URLs from those keys, and turn Prebid AdException
 * messages into app error codes. All state is held in private read-only lists, so the functions
 * can be called in any order.
 */
package app.ads3

import miteza.error.AdErrorCode as MediationErrorCode
import ads.nativead.AdErrorCode as NativeAdErrorCode
import androidx.collection.ArrayMap
import executor.AdsExecutorManager
import io.reactivex.Completable
import app.file.decoder.CacheOptions
import app.file.decoder.RequestLoader
import net.lordatro.NetResults
import org.prebid.mobile.BannerBaseAdUnit
import org.prebid.mobile.Signals
import org.prebid.mobile.VideoBaseAdUnit
import org.prebid.mobile.api.data.VideoPlacementType
import org.prebid.mobile.api.exceptions.AdException
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

object PrebidKeywords {

    private val mraidApis = listOf(
        Signals.Api.MRAID_1,
        Signals.Api.MRAID_2
    )

    private val mimeTypes = listOf("video/mp4")

    private val vastProtocols = listOf(
        Signals.Protocols.VAST_2_0,
        Signals.Protocols.VAST_3_0,
        Signals.Protocols.VAST_2_0_Wrapper,
        Signals.Protocols.VAST_3_0_Wrapper
    )

    private val vast4Protocols = listOf(
        Signals.Protocols.VAST_2_0,
        Signals.Protocols.VAST_3_0,
        Signals.Protocols.VAST_4_0,
        Signals.Protocols.VAST_2_0_Wrapper,
        Signals.Protocols.VAST_3_0_Wrapper,
        Signals.Protocols.VAST_4_0_Wrapper
    )

    /**
     * These are the unsuffixed targeting keys that buildSuffixKeywords looks up, each one with a
     * bidder suffix added.
     */
    private val hbKeys = arrayOf(
        "hb_pb",
        "hb_cache_id",
        "hb_bidder",
        "hb_env",
        "hb_size",
        "hb_crid",
        "hb_cid",
        "hb_adid",
        "hb_id",
        "hb_adm",
        "hb_nurl",
        "hb_impid",
        "hb_to",
        "hb_pv",
        "hb_cache_host",
        "hb_cache_path"
    )

    private val requiredKeys = listOf(
        "hb_pb",
        "hb_bidder"
    )

    /**
     * The template has one %s slot inside CDATA for the wrapped tag URI and is meant to be filled
     * with String.format.
     */
    val vastTemplate = """
        <?xml version="1.0" encoding="UTF-8"?>
        <VAST version="3.0">
        <Ad id="1">
        <Wrapper>
        <AdSystem version="3.0">Prebid</AdSystem>
        <VASTAdTagURI><![CDATA[%s]]></VASTAdTagURI>
        </Wrapper>
        </Ad>
        </VAST>
    """.trimIndent()

    /**
     * Replaces the unit's whole Parameters object rather than merging into it, and returns the
     * receiver so calls can be chained.
     */
    fun VideoBaseAdUnit.applyVideoParameters(vast4Enabled: Boolean): VideoBaseAdUnit {
        val params = VideoBaseAdUnit.Parameters()
        params.api = mraidApis
        params.mimes = mimeTypes
        params.protocols = if (vast4Enabled) vast4Protocols else vastProtocols
        params.playbackMethod = listOf(Signals.PlaybackMethod.AutoPlaySoundOff)
        this.parameters = params
        configuration.placementType = VideoPlacementType.mapToPlacementType(VideoPlacementType.IN_FEED)
        configuration.setIsOriginalAdUnit(true)
        return this
    }

    fun BannerBaseAdUnit.applyBannerParameters(): BannerBaseAdUnit {
        val params = BannerBaseAdUnit.Parameters()
        params.api = mraidApis
        this.parameters = params
        return this
    }

    fun fireBidUrl(bidUrl: String) {
        if (bidUrl.isEmpty()) return

        // Fire-and-forget request with a 5 second timeout; failures are swallowed
        Completable.create { emitter ->
            try {
                // Any Throwable from the load or unwrap step is routed to onError instead of
                // escaping the emitter.
                NetResults.unwrapResult(RequestLoader.get(bidUrl, CacheOptions.forBytes(null)))
                emitter.onComplete()
            } catch (t: Throwable) {
                emitter.onError(t)
            }
        }.timeout(5, TimeUnit.SECONDS)
            .onErrorComplete()
            .subscribeOn(AdsExecutorManager.getScheduler())
            .subscribe()
    }

    fun hasRequiredKeys(map: Map<String, String>): Boolean {
        // Returns true only when both hb_pb and hb_bidder are keys of the map. For example, the
        // keys {hb_pb, hb_size} intersect to one key, which does not equal two.
        return map.keys.intersect(requiredKeys).count() == requiredKeys.count()
    }

    fun filterBidderKeys(keywords: Map<String, String>): Map<String, String> {
        // A LinkedHashMap keeps the input's iteration order for the kept hb_bidder_* entries.
        return LinkedHashMap<String, String>().apply {
            for ((key, value) in keywords) {
                if (key.startsWith("hb_bidder_")) {
                    put(key, value)
                }
            }
        }
    }

    /**
     * Each comma-separated param, with any trailing ':' dropped, is looked up in keywordsMap, and
     * a missing key becomes "". For example, url "%s/x?p=%s" with params "hb_cache_host:,hb_pb"
     * and map {hb_cache_host=h, hb_pb=1.0} gives "h/x?p=1.0". An empty param makes last() throw,
     * and too few values for the format string also throw; both cases return "".
     */
    fun buildUrl(url: String, params: String, keywordsMap: Map<String, String>) = try {
        val values = params.split(',').map { param ->
            var paramName: String = param
            if (paramName.last() == ':') {
                paramName = paramName.dropLast(1)
            }
            keywordsMap[paramName] ?: ""
        }.toTypedArray()
        url.format(*values)
    } catch (e: Exception) {
        ""
    }

    fun extractBidder(keywords: String?): String? {
        return AdUtils.findParamValue(keywords, "hb_bidder:")
    }

    fun parseKeywords(keywords: String?): Map<String, String> {
        // Each entry maps the text before its first ':' to the text after its last ':', so "a:b:c"
        // gives a→c. For duplicate keys the later entry wins, and a null input gives an empty map.
        return keywords?.split(',')?.associate {
            val values = it.split(':')
            Pair(values.first(), values.last())
        } ?: mapOf()
    }

    fun buildSuffixKeywords(suffix: String, keywordsMap: Map<String, String>, maxKeyLength: Int): Map<String, String> {
        // Finds the suffixed keys but stores each value under the plain key. When maxKeyLength is
        // positive, the suffixed key is cut to that length first. For example, suffix "abc" with
        // maxKeyLength 8 turns "hb_pb_abc" into "hb_pb_ab". A value of zero or less turns the cut
        // off.
        return hbKeys.mapNotNull { key ->
            var bidderKey = "${key}_$suffix"
            if (maxKeyLength > 0 && bidderKey.length > maxKeyLength) {
                bidderKey = bidderKey.substring(0, maxKeyLength)
            }
            val value = keywordsMap[bidderKey]
            if (value != null) key to value else null
        }.let { pairs ->
            ArrayMap<String, String>(pairs.size).apply { putAll(pairs) }
        }
    }

    /**
     * Classifies the exception by message prefix only. A null message, or one with no known
     * prefix, becomes UNSPECIFIED.
     */
    fun AdException.toMediationError() = when {
        this.message?.startsWith("SDK internal error") == true -> MediationErrorCode.INTERNAL_ERROR
        this.message?.startsWith("Server error") == true -> MediationErrorCode.SERVER_ERROR
        this.message?.startsWith("Third Party SDK") == true -> MediationErrorCode.NETWORK_INVALID_STATE
        this.message?.startsWith("Invalid request") == true -> MediationErrorCode.NETWORK_INVALID_STATE
        else -> MediationErrorCode.UNSPECIFIED
    }

    /**
     * No prefix is checked for "SDK internal error" here, so that message maps to UNSPECIFIED.
     */
    fun AdException.toNetworkError() = when {
        this.message?.startsWith("Server error") == true -> NativeAdErrorCode.INVALID_RESPONSE
        this.message?.startsWith("Third Party SDK") == true -> NativeAdErrorCode.NETWORK_INVALID_STATE
        this.message?.startsWith("Invalid request") == true -> NativeAdErrorCode.NETWORK_INVALID_STATE
        else -> NativeAdErrorCode.UNSPECIFIED
    }
}
