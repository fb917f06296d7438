/*
 * Stateless helpers for ad code: computing an expiry time, looking up a value in a comma-separated
 * keyword string, and mapping native ad source types to an ad format.
 */
package app.ads3

import ads.core2.AdFormat
import com.common.interfaces.NativeAdCommentsSourceType
import com.common.interfaces.NativeAdRepliesSourceType
import com.common.interfaces.NativeAdSourceType
import com.common.interfaces.NativeAdNewGallerySourceType
import com.common.interfaces.NativeAdGallerySourceType
import android.os.SystemClock

object AdUtils {
    /**
     * Expiry is relative to SystemClock.uptimeMillis, so it must be compared against that clock;
     * 30000 at uptime 1000 gives 31000, while null or non-positive input gives Long.MIN_VALUE.
     */
    fun toExpiryTime(timeMillis: Long?): Long {
        return if (timeMillis != null && timeMillis > 0) {
            SystemClock.uptimeMillis() + timeMillis
        } else {
            // no expiry
            Long.MIN_VALUE
        }
    }

    fun findParamValue(keywords: String?, paramKey: String): String? {
        if(keywords.isNullOrEmpty()) {
            return null
        }
        var result: String? = null;
        // Matches the first occurrence of paramKey anywhere in the string; the value runs to the
        // next comma or the end, so "a:1,amznp:xy,b:2" with key "amznp:" gives "xy".
        val i = keywords.indexOf(paramKey)
        if (i != -1) {
            val start = i + paramKey.length
            val j = keywords.indexOf(",", start);
            result = keywords.substring(start, if (j == -1) keywords.length else j)
        }
        return result
    }

    fun toNativeType(nativeAdSourceType: NativeAdSourceType): AdFormat {
        // There is no else branch, so each NativeAdSourceType subtype is listed; comments and
        // replies share one format.
        return when(nativeAdSourceType) {
            NativeAdCommentsSourceType,
            NativeAdRepliesSourceType -> AdFormat.NATIVE_COMMENTS
            NativeAdNewGallerySourceType,
            NativeAdGallerySourceType -> AdFormat.NATIVE
        }
    }

}
