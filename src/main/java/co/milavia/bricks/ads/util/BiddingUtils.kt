/*
 * Shared bidding helpers: bid expiry deadlines, parsing values out of "key:value," keyword
 * strings, and picking the native ad type for a source.
 */
package co.`milavia`.bricks.ads.util

import android.os.SystemClock
import co.`milavia`.bricks.ads.AdType
import com.common.interfaces.NativeAdSourceType
import com.common.interfaces.isCommentsOrReplies

object BiddingUtils {

    /**
     * Returns an absolute deadline on the uptime clock; for example, a lifetime of 30000 at uptime
     * 1000 gives 31000. A null, zero or negative lifetime gives Long.MIN_VALUE.
     */
    fun getBidLifeTimeMillis(bidLifeTimeMillis: Long?): Long =
        if (bidLifeTimeMillis != null && bidLifeTimeMillis > 0) {
            SystemClock.uptimeMillis() + bidLifeTimeMillis
        } else {
            Long.MIN_VALUE
        }

    /**
     * The value runs from just after the first match of paramKey to the next comma or the end of
     * the string. For example, "a:1,b:2" with "b:" gives "2".
     */
    fun getKeywordsParam(keywords: String?, paramKey: String): String? {
        if (keywords.isNullOrEmpty()) {
            return null
        }
        val start = keywords.indexOf(paramKey)
        if (start == -1) {
            return null
        }
        val valueStart = start + paramKey.length
        val end = keywords.indexOf(",", valueStart)
        return keywords.substring(valueStart, if (end == -1) keywords.length else end)
    }

    fun getNativeAdType(nativeAdSourceType: NativeAdSourceType): AdType =
        if (nativeAdSourceType.isCommentsOrReplies()) AdType.NATIVE_COMMENTS else AdType.NATIVE
}
