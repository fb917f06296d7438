/*
 * Pulls a creative id out of an ad object: extractMetaData passes the weakly held ad and the
 * format's config details to AdDataParser, then keeps raw_ad_creative_id from the parsed
 * info.metadata object for getCreativeId.
 */
package p.haeg.adapter

import com.rentatia.sdk.engine.AdSdk
import com.rentatia.sdk.engine.adformat.AdFormat
import java.lang.ref.WeakReference

internal class AdMetaDataExtractor(
    private val adFormat: AdFormat,
    private val config: AdFormatConfig,
    private val cidReflectionId: AdObjectType,
) : AdPayload<Any> {

    private var creativeId: String? = null

    /**
     * Always null, so callers get this class's data only through getCreativeId.
     */
    override fun getResponse(): Any? {
        return null
    }

    fun extractMetaData(adView: WeakReference<Any?>) {
        val details = config.jsonDetails
        val adData = AdDataParser.parse(
            adView.get(),
            details.me,
            details.keys,
            details.getActualMd(AdSdk.ADCOLONY, adFormat),
        )
        adData?.optJSONObject("info")?.optJSONObject("metadata")?.let {
            this.creativeId = it.optString("raw_ad_creative_id")
        }
    }

    fun getCreativeId(): String? = creativeId
}
