/*
 * Builds HTML and VAST markup for Amazon ads from a comma-separated keyword string, and forwards
 * debug and GDPR settings. Keywords come through AdUtils.findParamValue with the "amznp:" key.
 * buildHtmlBanner parses key:value pairs and puts three quoted values into the HTML template's
 * single %s, while buildVastXml fills a URL format from named params and wraps it in a VAST
 * wrapper.
 */
package app.ads3

import android.content.Context
import app.consent5.GdprState
import ads.core2.AdSettings2
import com.amazon.device.ads.AdRegistration
import java.util.Locale

object AmazonAdManager {

    private val htmlTemplate =
        """
        <div style="display:inline-block">
                <div id="__dtbAd__" overflow:hidden;">
                   <!--Placeholder for the Ad -->
                </div>
                <script type="text/javascript" src="mraid.js"></script>
                <script type="text/javascript" src="https://c.amazon-adsystem.com/dtb-m.js"></script>
                <script type="text/javascript">
                   amzn.dtb.loadAd(%s);
                </script>
             </div>
        """.trimIndent()

    /**
     * A null input becomes the text null inside quotes, so a key missing in buildHtmlBanner yields
     * "null" in the script call.
     */
    private fun quote(s: String?) = "\"$s\""

    fun setDebugMode(enable: Boolean) {
        AdRegistration.enableLogging(enable)
        AdRegistration.enableTesting(enable)
    }

    fun findAmznKeywords(keywords: String?): String? {
        return AdUtils.findParamValue(keywords, "amznp:")
    }

    fun findAmznKeywordsOrEmpty(keywords: String?): String {
        return findAmznKeywords(keywords).orEmpty()
    }

    fun buildHtmlBanner(keywords: String): String {
        val parts = keywords.split(",")
        val map = linkedMapOf<String, String>()

        parts.forEach {
            // Each part is split on colons and only the first and last pieces are kept, so
            // "amzn_b:x:y" maps amzn_b to y, and a part with no colon maps to itself.
            val p = it.split(":")
            map[p.first()] = p.last()
        }

        // Only the amznslots, amzn_b and amzn_h entries are used, in that order:
        // "amznslots:s1,amzn_b:b1,amzn_h:h1" gives loadAd("s1","b1","h1").
        return String.format(
            htmlTemplate,
            listOf(map["amznslots"], map["amzn_b"], map["amzn_h"]).joinToString(",", transform = ::quote)
        )
    }

    private val vastTemplate =
        """
        <?xml version="1.0" encoding="UTF-8"?>
        <VAST version="2.0">
        <Ad id="1">
        <Wrapper>
        <AdSystem>MoPub</AdSystem>
        <VASTAdTagURI><![CDATA[%s]]></VASTAdTagURI>
        </Wrapper>
        </Ad>
        </VAST>
        """.trimIndent()

    fun buildVastXml(url: String, params: String, keywords: String): String {
        // params names, in order, the values that fill url's format placeholders; the name
        // timestamp takes the current wall-clock millis, and a name missing from keywords becomes
        // an empty string.
        val vastTag = with(params.split(',')) {
            val results = mutableListOf<String>()
            forEach {
                if (it == "timestamp") {
                    results.add(System.currentTimeMillis().toString())
                } else {
                    results.add(AdUtils.findParamValue(keywords, it).orEmpty())
                }
            }
            // String.format throws if url has more placeholders than params has entries; extra
            // entries are ignored.
            String.format(url, *results.toTypedArray())
        }
        // Locale.US fixes the formatting of the outer template whatever the device locale is.
        return String.format(Locale.US, vastTemplate, vastTag)
    }

    fun applyGdprConsent(context: Context, gdprState: GdprState) {
        AdSettings2.saveConsent(context, gdprState)
    }

}
