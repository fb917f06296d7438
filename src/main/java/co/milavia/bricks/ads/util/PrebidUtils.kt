/*
 * Prebid helpers. They fill video and banner ad-unit parameters, check and filter bid keyword
 * maps, and copy a bidder's suffixed hb_ keywords back under their base names. They also format
 * bid URLs and hold a VAST 3.0 wrapper template.
 */
package co.`milavia`.bricks.ads.util

import androidx.collection.ArrayMap
import org.prebid.mobile.BannerBaseAdUnit
import org.prebid.mobile.Signals
import org.prebid.mobile.VideoBaseAdUnit

object PrebidUtils {

    /**
     * The single %s takes a tag URL and lands inside CDATA, so ampersands in it need no XML
     * escaping.
     */
    const val PREBID_ADM_CONTAINER = """<?xml version="1.0" encoding="UTF-8"?>
<VAST version="3.0">
<Ad id="1">
<Wrapper>
<AdSystem version="3.0">Prebid</AdSystem>
<VASTAdTagURI><![CDATA[%s]]></VASTAdTagURI>
</Wrapper>
</Ad>
</VAST>"""

    private const val BIDDER_KEY_PREFIX = "hb_bidder_"

    private val mraidApis = listOf(Signals.Api.MRAID_1, Signals.Api.MRAID_2)

    private val videoMimeTypes = listOf("video/mp4")

    private val videoProtocols = listOf(
        Signals.Protocols.VAST_2_0,
        Signals.Protocols.VAST_3_0,
        Signals.Protocols.VAST_2_0_Wrapper,
        Signals.Protocols.VAST_3_0_Wrapper
    )

    private val biddingKeys = arrayOf(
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

    /**
     * containsAllNecessary looks for these exact unsuffixed names; for example, a map with hb_pb
     * and hb_bidder passes even without any other key.
     */
    private val necessaryKeys = listOf("hb_pb", "hb_bidder")

    fun <T : VideoBaseAdUnit> withParameters(adUnit: T): T {
        adUnit.parameters = VideoBaseAdUnit.Parameters().apply {
            api = mraidApis
            mimes = videoMimeTypes
            protocols = videoProtocols
            playbackMethod = listOf(Signals.PlaybackMethod.AutoPlaySoundOff)
        }
        return adUnit
    }

    fun <T : BannerBaseAdUnit> withParameters(adUnit: T): T {
        adUnit.parameters = BannerBaseAdUnit.Parameters().apply {
            api = mraidApis
        }
        return adUnit
    }

    fun containsAllNecessary(keywords: Map<String, String>): Boolean = keywords.keys.containsAll(necessaryKeys)

    /**
     * LinkedHashMap keeps the input's iteration order for the kept hb_bidder_ entries.
     */
    fun filterBiddersKeys(keywords: Map<String, String>): Map<String, String> =
        keywords.filterTo(LinkedHashMap()) { (key, _) -> key.startsWith(BIDDER_KEY_PREFIX) }

    fun mapBiddingKeywordsByPrefix(bidder: String, keywords: Map<String, String>, maxKeyLength: Int): MutableMap<String, String> =
        mapBiddingKeywords(bidder, keywords, maxKeyLength)

    fun mapBiddingKeywordsBySuffix(suffix: String, keywords: Map<String, String>, maxKeyLength: Int): MutableMap<String, String> =
        mapBiddingKeywords(suffix, keywords, maxKeyLength)

    /**
     * Param names drop a trailing colon before lookup, and missing keys become empty strings. For
     * example, "hb_pb:,hb_size:" fills two %s slots. Any format exception returns "" instead of
     * throwing.
     */
    fun getBidUrl(url: String, params: String, keywords: Map<String, String>): String = try {
        val values = params.split(',').map { keywords[it.removeSuffix(":")] ?: "" }
        url.format(*values.toTypedArray())
    } catch (e: Exception) {
        ""
    }

    fun getBidderId(keywords: String?): String? = BiddingUtils.getKeywordsParam(keywords, "hb_bidder:")

    /**
     * For each base key it looks up key_bidder, cut to maxKeyLength when that is positive, and
     * stores any hit under the base key. For example, bidder "abc" with limit 8 looks up
     * "hb_pb_ab" and stores the value as hb_pb.
     */
    private fun mapBiddingKeywords(bidder: String, keywords: Map<String, String>, maxKeyLength: Int): MutableMap<String, String> {
        val result = ArrayMap<String, String>(biddingKeys.size)
        for (key in biddingKeys) {
            val bidderKey = "${key}_$bidder".let {
                if (maxKeyLength > 0 && it.length > maxKeyLength) it.substring(0, maxKeyLength) else it
            }
            keywords[bidderKey]?.let { result[key] = it }
        }
        return result
    }
}
