/*
 * Helpers for the Amazon ads SDK. They switch its logging and test mode together, read the bidder
 * id from keyword strings, wrap a filled-in tag URL in a VAST 2.0 wrapper and write the IAB GDPR
 * preferences.
 */
package co.`milavia`.bricks.ads.util

import android.content.Context
import co.`milavia`.bricks.privacy.GdprState
import com.amazon.device.ads.AdRegistration
import java.util.Locale

object AmazonUtils {

    private const val BIDDER_ID_KEY = "amznp:"

    private const val VAST_CONTAINER = """<?xml version="1.0" encoding="UTF-8"?>
<VAST version="2.0">
<Ad id="1">
<Wrapper>
<AdSystem>MoPub</AdSystem>
<VASTAdTagURI><![CDATA[%s]]></VASTAdTagURI>
</Wrapper>
</Ad>
</VAST>"""

    fun enableTestAd(enabled: Boolean) {
        AdRegistration.enableLogging(enabled)
        AdRegistration.enableTesting(enabled)
    }

    fun getBidderId(keywords: String?): String? = BiddingUtils.getKeywordsParam(keywords, BIDDER_ID_KEY)

    fun getBidderIdOrEmpty(keywords: String?): String = getBidderId(keywords).orEmpty()

    /**
     * Each comma-separated param becomes the current time in millis for "timestamp", or its
     * keyword value, which is empty if absent. For example, params "k:,timestamp" with keywords
     * "k:7" give 7 and the current millis for url's two slots. The resulting URL goes into the
     * CDATA of VAST_CONTAINER.
     */
    fun getVastAdm(url: String, params: String, keywords: String): String {
        val values = params.split(',').map {
            if (it == "timestamp") System.currentTimeMillis().toString() else BiddingUtils.getKeywordsParam(keywords, it).orEmpty()
        }
        return String.format(Locale.US, VAST_CONTAINER, String.format(url, *values.toTypedArray()))
    }

    fun setIABGDPRValues(context: Context, gdprState: GdprState) {
        saveIabGdprValues(context, gdprState)
    }
}
