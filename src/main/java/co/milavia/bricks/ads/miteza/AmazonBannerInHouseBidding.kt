/*
 * Serves an Amazon banner bid through in-house mediation by turning the keyword string in the ad's
 * local extras into a self-contained HTML page. load stores the revenue, creative id and parsed
 * keyword map, then hands off to the base class. getHtmlData and getCreativeId read those stored
 * values, so they only see real data once load has run. The page template has one format slot,
 * which receives the quoted slot and size values as the arguments of amzn.dtb.loadAd.
 */
package co.`milavia`.bricks.ads.miteza

import android.content.Context

import ads.amazon.AmazonBid
import app.ads3.AmazonAdManager
import app.assertion.SoftAssert
import co.`milavia`.bricks.ads.in_house_mediation.AbstractInHouseBannerAd
import com.common.models.AdData
import ads.nativead.NativeAdInfo

class AmazonBannerInHouseBidding : AbstractInHouseBannerAd() {

    companion object {
        private const val HTML_DATA_TEMPLATE = """<!DOCTYPE html>
<html>
   <head>
      <!-- Adgroup is ADGROUP_ID -->
      <meta http-equiv="Content-Security-Policy" content="upgrade-insecure-requests">
      <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no">
      <style> body { margin:0; padding:0; overflow:hidden; background:transparent; } </style>
      <script src="mraid.js"></script>  <script type="text/javascript"> function webviewDidAppear() { if (typeof trackImpressionHelper == 'function') { trackImpressionHelper(); } }  </script>
   </head>
   <body>
      <div style="display:inline-block">
         <div id="__dtbAd__" style="width:320px; height:50px; overflow:hidden;">
            <!--Placeholder for the Ad -->
         </div>
         <script type="text/javascript" src="mraid.js"></script>
         <script type="text/javascript" src="https://c.amazon-adsystem.com/dtb-m.js"></script>
         <script type="text/javascript">
            amzn.dtb.loadAd(%s);
			ImpressionTracker.onAdRenderedSuccess();
         </script>
      </div>
   </body>
</html>"""
    }

    private var revenue: Double? = null
    private var creativeId: String? = null
    private var processedKeywords: Map<String, String> = emptyMap()

    /**
     * A key counts as invalid when it is missing, is not a String, or is an empty String.
     */
    private fun isInvalidParam(extras: Map<String?, Any?>, key: String) =
        extras[key].let { it !is String || it.isEmpty() }

    // Keywords come as comma-separated "key:value" pairs
    private fun putKeywordsToMap(keywords: String) = mutableMapOf<String, String>().apply {
        // Each comma-separated part is split on colons, and its first and last pieces become key
        // and value. For example, "amzn_b:abc" maps amzn_b to abc. A part with no colon maps to
        // itself, and a later duplicate key overwrites an earlier one.
        keywords.split(",").forEach {
            val pair = it.split(":")
            put(pair.first(), pair.last())
        }
    }

    override fun extrasAreValid(localExtras: Map<String?, Any?>) =
        !isInvalidParam(localExtras, "AMAZON_FULL_KEYWORDS")

    override fun getBidderId(keywords: String) =
        AmazonAdManager.findAmznKeywords(keywords)
            .apply { SoftAssert.assertTrue("keywords = $keywords", isNullOrEmpty()) }

    override fun getCreativeId(keywords: String): NativeAdInfo? = AmazonBid.create(keywords, revenue, creativeId)

    override fun getHtmlData(): String {
        // Each value is quoted through string interpolation, so slot s1, size b1 and h1 give
        // "s1","b1","h1".
        val bannerSizes = listOf(
            processedKeywords["amznslots"],
            processedKeywords["amzn_b"],
            processedKeywords["amzn_h"]
        ).joinToString(",") { "\"$it\"" }
        // String.format fills the template's single %s.
        return String.format(HTML_DATA_TEMPLATE, bannerSizes)
    }

    override fun getKeywords(localExtras: Map<String?, Any?>) = localExtras["AMAZON_FULL_KEYWORDS"] as String

    /**
     * adData is assigned in load, so this throws if it is called before load.
     */
    override fun getTierName() = adData!!.tierName.orEmpty()

    override fun load(context: Context, adData: AdData) {
        val localExtras = adData.localExtras
        this.adData = adData
        with(localExtras) {
            revenue = this["AMAZON_REVENUE"] as? Double
            creativeId = this["AMAZON_CREATIVE_ID"] as? String
            // The keyword extra is cast without a check, so load throws if it is absent or not a
            // String. extrasAreValid checks this same key.
            processedKeywords = putKeywordsToMap(this["AMAZON_FULL_KEYWORDS"] as String)
        }

        // The fields are filled before super.load so that the base class flow sees the parsed
        // keywords and bid values.
        super.load(context, adData)
    }

}
