/*
 * Renders a Prebid bid as an in-house banner. load stores the extras before the base class runs,
 * and the overrides extract the keywords, bidder and creative id from them. getHtmlData fills a
 * page template with the creative script, the targeting keywords and the primary revenue.
 */
package co.`3`

import android.content.Context
import app.ads3.PrebidKeywords
import ads.nativead.NativeAdInfo
import co.`5`.PrebidCreativeScriptProvider
import co.`milavia`.bricks.ads.in_house_mediation.AbstractInHouseBannerAd
import com.common.models.AdData
import com.miteza.native_ad.AdRevenueBidData
import prebid.bid.PrebidBidInfo

class PrebidBannerInHouseBidding : AbstractInHouseBannerAd() {
    /**
     * The whole localExtras map saved by load, and empty before it, for getHtmlData to read.
     */
    private var processedKeywords: Map<String?, Any?> = emptyMap()

    private fun isInvalidParam(extras: Map<String?, Any?>, key: String): Boolean {
        val value = extras[key]
        // A missing, non-String or empty value counts as invalid.
        return value !is String || value.isEmpty()
    }

    override fun extrasAreValid(localExtras: Map<String?, Any?>): Boolean {
        // Only the full keywords are required. The revenue data is optional.
        return !isInvalidParam(localExtras, "PREBID_FULL_KEYWORDS")
    }

    override fun getBidderId(keywords: String): String? {
        return PrebidKeywords.extractBidder(keywords)
    }

    override fun getCreativeId(keywords: String): NativeAdInfo? {
        return PrebidBidInfo.fromKeywords(keywords)
    }

    override fun getHtmlData(): String {
        // A missing value becomes the text "null" through toString.
        val keywords = processedKeywords["PREBID_FULL_KEYWORDS"].toString()
        val adRevenueBidData =
            processedKeywords["AD_REVENUE_BID_DATA_FUN_PUB"] as? AdRevenueBidData?
        val ecpmValue =
            adRevenueBidData?.primaryRevenue ?: ""
        val scriptContent = PrebidCreativeScriptProvider().getScriptContent()
        // The arguments fill the three %s slots in order: the script body, targetingKeywords and
        // hbPb. They are inserted verbatim.
        return String.format(
            HTML_DATA_TEMPLATE, scriptContent, keywords, ecpmValue
        )
    }

    override fun getKeywords(localExtras: Map<String?, Any?>): String {
        // getValue throws if the key is absent, and the cast fails on a non-String; extrasAreValid
        // checks this same key.
        return localExtras.getValue("PREBID_FULL_KEYWORDS") as String
    }

    override fun load(context: Context, adData: AdData) {
        // Stored before super.load, so getHtmlData sees these extras if the base class calls it
        // during load.
        processedKeywords = adData.localExtras
        super.load(context, adData)
    }

    companion object {
        /**
         * The page loads mraid.js and calls trackImpressionHelper from webviewDidAppear when it is
         * defined. A render exception is passed to ImpressionTracker.onAdRenderedFail.
         */
        private val HTML_DATA_TEMPLATE: String = """<!DOCTYPE html>
<html>
   <head>
      <!-- Adgroup is ADGROUP_ID_PLACEHOLDER -->
      <meta http-equiv="Content-Security-Policy" content="upgrade-insecure-requests">
      <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no">
      <style> body { margin:0; padding:0; overflow:hidden; background:transparent; } </style>
      <script src="mraid.js"></script>  <script type="text/javascript"> function webviewDidAppear() { if (typeof trackImpressionHelper == 'function') { trackImpressionHelper(); } }  </script>
   </head>
   <body>
      %s
      <script>
         var ucTagData = {};
         ucTagData.adServerDomain = "";
         ucTagData.pubUrl = "";
         ucTagData.targetingKeywords = "%s";
         ucTagData.hbPb = "%s";
          try {
           ucTag.renderAd(document, ucTagData);
         } catch (e) {
           console.log(e);
		   ImpressionTracker.onAdRenderedFail(e);
         }
      </script>
   </body>
</html>""".trimIndent()
    }
}
