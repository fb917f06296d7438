/*
 * Shows a Prebid MREC bid as an HTML ad. Each override reads the full-keywords string from local
 * extras: validation requires it to be non-empty, getKeywords returns it, and bidder and creative
 * info are parsed from it. loadNativeAd saves the extras before calling the base load.
 * createStaticAd then uses those saved extras to fill an HTML template with a creative script, the
 * keywords and the revenue value, and wraps the page in an HTML waterfall. Because the saved
 * extras start empty, createStaticAd depends on loadNativeAd having run first.
 */
package co.`milavia`.bricks.ads.miteza.nativead

import android.app.Activity
import android.content.Context
import com.miteza.util.AdSize
import ads.model.AdQueue
import app.ads3.PrebidKeywords
import app.assertion.Assert
import app.cache3.CacheLifetimePolicy
import co.`5`.PrebidCreativeScriptProvider
import com.miteza.native_ad.AdRevenueBidData
import com.miteza.native_ad.CustomEventNative
import com.miteza.native_ad.MiteZaCommonMRECBiddingAd
import com.miteza.native_ad.MiteZaCommonMRECStaticAd
import waterfall.HtmlAdWaterfallFactory
import ads.nativead.AdNetwork
import ads.nativead.NativeAdInfo
import ads.nativead.NativeAdListener2
import ads.waterfall.WaterfallQueue
import prebid.bid.PrebidBidInfo

open class PrebidMRECInHouseBiddingAd : MiteZaCommonMRECBiddingAd() {
    companion object {
        /**
         * The three %s slots, in order, take the creative script content, the targeting keywords
         * and the hbPb value. getHtmlData fills them with String.format.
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
        </html>
        """.trimIndent()
    }

    /**
     * Static ad wrapper around the HTML waterfall that adds nothing to its base.
     */
    class PrebidStaticNativeAd(
        customEventNative: CustomEventNative,
        activity: Activity,
        waterfall: AdQueue
    ) : MiteZaCommonMRECStaticAd(customEventNative, activity, waterfall)

    /**
     * Local extras from the latest loadNativeAd call, read later by getHtmlData. The map is empty
     * until that call.
     */
    private var processedExtras: Map<String, Any> = emptyMap()

    override fun getNetworkAdType() = AdNetwork.PrebidMREC

    override val expirationTimeMs: Long
        get() {
            return CacheLifetimePolicy.getAppLifetime()
        }

    private fun getHtmlData(): String {
        // toString on a missing entry gives the text "null" rather than throwing, so the template
        // is still filled.
        val keywords = processedExtras["PREBID_FULL_KEYWORDS"].toString()
        // A missing entry, or one that is not AdRevenueBidData, leaves ecpmValue empty, so hbPb
        // renders as "".
        val adRevenueBidData = processedExtras["AD_REVENUE_BID_DATA_FUN_PUB"] as? AdRevenueBidData?
        val ecpmValue = adRevenueBidData?.primaryRevenue ?: ""
        val scriptContent = PrebidCreativeScriptProvider().getScriptContent()
        return String.format(HTML_DATA_TEMPLATE, scriptContent, keywords, ecpmValue)
    }

    override fun extrasAreValid(
        serverExtras: Map<String, String>,
        localExtras: Map<String, Any>,
    ): Boolean {
        // Only a non-empty String under PREBID_FULL_KEYWORDS passes. A missing or non-String value
        // fails.
        val keywords: String? = localExtras["PREBID_FULL_KEYWORDS"] as? String?
        return !keywords.isNullOrEmpty()
    }

    override fun loadNativeAd(
        context: Context,
        customEventNativeListener: NativeAdListener2,
        localExtras: MutableMap<String, Any>,
        serverExtras: Map<String, String>,
    ) {
        // Saved before the base load so that any later static-ad creation sees these extras.
        processedExtras = localExtras
        super.loadNativeAd(context, customEventNativeListener, localExtras, serverExtras)
    }

    /**
     * getValue throws when the key is absent, and the cast throws on a non-String. extrasAreValid
     * checks this same key.
     */
    override fun getKeywords(
        serverExtras: Map<String, String>,
        localExtras: Map<String, Any>,
    ) = localExtras.getValue("PREBID_FULL_KEYWORDS") as String

    override fun getBidderId(keywords: String): String? {
        return PrebidKeywords.extractBidder(keywords)
    }

    override fun getCreativeId(
        keywords: String,
        localExtras: Map<String, Any>,
    ): NativeAdInfo? {
        // localExtras are ignored, and creative info comes from the keywords alone.
        return PrebidBidInfo.fromKeywords(keywords)
    }

    override fun createStaticAd(
        customEventNative: CustomEventNative,
        activity: Activity,
        localExtras: Map<String, Any>,
    ): MiteZaCommonMRECStaticAd {
        val htmlScript = getHtmlData()
        // When the HTML is empty, an assertion fires and an empty WaterfallQueue replaces the HTML
        // waterfall.
        val waterfall: AdQueue = if (htmlScript.isEmpty()) {
            Assert.fail("html script supposed to be not empty")
            WaterfallQueue()
        } else {
            // The extras are copied into a new HashMap typed with nullable keys and values, as the
            // factory expects.
            HtmlAdWaterfallFactory.createWaterfall(
                htmlScript,
                AdSize.AD_MREC,
                HashMap<String?, Any?>(localExtras)
            )
        }
        return PrebidStaticNativeAd(customEventNative, activity, waterfall)
    }
}
