/*
 * Adapts an Amazon MREC bid to the shared MiteZa MREC bidding flow by supplying the
 * Amazon-specific keyword validation, bidder ID, creative info and static ad. loadNativeAd parses
 * the keyword string into a map before calling the parent. createStaticAd reads three slot values
 * from that map into an HTML page, which is then wrapped in an HTML ad waterfall. Creative info is
 * built from the keywords plus the optional revenue and creative ID extras.
 */
package co.`milavia`.bricks.ads.miteza.nativead

import android.app.Activity
import android.content.Context
import com.miteza.util.AdSize
import ads.model.AdQueue
import app.ads3.AmazonAdManager
import app.assertion.Assert
import ads.amazon.AmazonBid
import app.cache3.CacheLifetimePolicy
import com.miteza.native_ad.CustomEventNative
import com.miteza.native_ad.MiteZaCommonMRECBiddingAd
import com.miteza.native_ad.MiteZaCommonMRECStaticAd
import waterfall.HtmlAdWaterfallFactory
import ads.nativead.AdNetwork
import ads.nativead.NativeAdInfo
import ads.nativead.NativeAdListener2
import ads.waterfall.WaterfallQueue

open class AmazonNativeMRECInHouseBiddingAd : MiteZaCommonMRECBiddingAd() {
    companion object {
        /**
         * HTML page with a single %s placeholder, which getHtmlData fills with the quoted slot
         * list passed to amzn.dtb.loadAd; the ad container is sized 300 by 250 pixels.
         */
        private val HTML_DATA_TEMPLATE: String = """
        <!DOCTYPE html>
        <html>
           <head>
              <!-- Adgroup is ADGROUP_ID_PLACEHOLDER -->
              <meta http-equiv="Content-Security-Policy" content="upgrade-insecure-requests">
              <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no">
              <style> body { margin:0; padding:0; overflow:hidden; background:transparent; } </style>
              <script src="mraid.js"></script>  <script type="text/javascript"> function webviewDidAppear() { if (typeof trackImpressionHelper == 'function') { trackImpressionHelper(); } }  </script>
           </head>
           <body>
              <div style="display:inline-block">
                 <div id="__dtbAd__" style="width:300px; height:250px; overflow:hidden;">
                    <!--Placeholder for the Ad -->
                 </div>
                 <script type="text/javascript" src="mraid.js"></script>
                 <script type="text/javascript" src="https://c.amazon-adsystem.com/dtb-m.js"></script>
                 <script type="text/javascript">
                    amzn.dtb.loadAd(%s);
                 </script>
              </div>
           </body>
        </html>
        """.trimIndent()
    }

    class AmazonStaticNativeAd(
        customEventNative: CustomEventNative,
        activity: Activity,
        waterfall: AdQueue
    ) : MiteZaCommonMRECStaticAd(customEventNative, activity, waterfall)

    /**
     * Replaced on each loadNativeAd call; keeps insertion order and stays empty until the first
     * load.
     */
    private var processedKeywords: Map<String, String> = LinkedHashMap()

    override fun getNetworkAdType() = AdNetwork.AmazonMREC

    override val expirationTimeMs: Long
        get() {
            return CacheLifetimePolicy.getAppLifetime()
        }

    /**
     * Quotes and joins the amznslots, amzn_b and amzn_h values in that order, so values s1, b1 and
     * h1 give "s1","b1","h1". A missing key is joined as the text null in quotes.
     */
    private fun getHtmlData(): String {
        val slots: String = listOf(
            processedKeywords["amznslots"],
            processedKeywords["amzn_b"],
            processedKeywords["amzn_h"]
        )
            .joinToString(",") {
                "\"$it\""
            }

        return String.format(HTML_DATA_TEMPLATE, slots)
    }

    override fun extrasAreValid(
        serverExtras: Map<String, String>,
        localExtras: Map<String, Any>,
    ): Boolean {
        val keywords: String? = localExtras["AMAZON_FULL_KEYWORDS"] as? String?
        return !keywords.isNullOrEmpty()
    }

    /**
     * Splits on commas, then splits each item on colons and maps the first part to the last. For
     * example, "a:1,b:2" gives a=1 and b=2. An item without a colon maps to itself, "a:b:c" gives
     * a=c, and a repeated key keeps its last value.
     */
    private fun putKeywordsToMap(keywords: String): Map<String, String> {
        val result: MutableMap<String, String> = LinkedHashMap()
        // keywords look like key1:value1,key2:value2
        val keywordsList = keywords.split(",")
        keywordsList.forEach { keywordItem ->
            val keyAndValue = keywordItem.split(":")
            result[keyAndValue.first()] = keyAndValue.last()
        }
        return result
    }

    override fun loadNativeAd(
        context: Context,
        customEventNativeListener: NativeAdListener2,
        localExtras: MutableMap<String, Any>,
        serverExtras: Map<String, String>,
    ) {
        // A plain cast, so the keywords extra must be a String here; the parsed map replaces the
        // previous one before the parent continues the load.
        val keywords = localExtras["AMAZON_FULL_KEYWORDS"] as String
        processedKeywords = putKeywordsToMap(keywords)
        super.loadNativeAd(context, customEventNativeListener, localExtras, serverExtras)
    }

    override fun getKeywords(
        serverExtras: Map<String, String>,
        localExtras: Map<String, Any>,
    ) = localExtras.getValue("AMAZON_FULL_KEYWORDS") as String

    /**
     * The bidder ID is whatever AmazonAdManager finds in the keyword string, possibly null.
     */
    override fun getBidderId(keywords: String): String? {
        return AmazonAdManager.findAmznKeywords(keywords)
    }

    override fun getCreativeId(
        keywords: String,
        localExtras: Map<String, Any>,
    ): NativeAdInfo? {
        // Both extras are optional; a missing or wrongly typed value becomes null.
        val revenue: Double? = localExtras["AMAZON_REVENUE"] as? Double
        val creativeId: String? = localExtras["AMAZON_CREATIVE_ID"] as? String?
        return AmazonBid.create(keywords, revenue, creativeId)
    }

    override fun createStaticAd(
        customEventNative: CustomEventNative,
        activity: Activity,
        localExtras: Map<String, Any>,
    ): MiteZaCommonMRECStaticAd {
        val htmlScript = getHtmlData()
        // An empty page is reported through Assert and gets an empty WaterfallQueue. Otherwise the
        // extras are copied with IS_AMAZON_BANNER set to true, leaving the caller's map unchanged,
        // and an MREC-sized HTML waterfall is built from the page.
        val waterfall: AdQueue = if (htmlScript.isEmpty()) {
            Assert.fail("html script supposed to be not empty")
            WaterfallQueue()
        } else {
            val updatedExtras = HashMap<String?, Any?>(localExtras)
            updatedExtras["IS_AMAZON_BANNER"] = true
            HtmlAdWaterfallFactory.createWaterfall(
                htmlScript,
                AdSize.AD_MREC,
                updatedExtras
            )
        }
        return AmazonStaticNativeAd(customEventNative, activity, waterfall)
    }
}
