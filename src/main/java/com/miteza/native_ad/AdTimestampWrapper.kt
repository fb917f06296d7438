/*
 * Pairs a native ad with the uptime at which it was wrapped, and reads expiration, revenue and
 * source from the ad. When adapter data is missing, the getters fall back to the cache's default
 * lifetime, 0.0 revenue per view and an empty source type.
 */
package com.miteza.native_ad

import android.os.SystemClock
import app.cache3.CacheLifetimePolicy

class AdTimestampWrapper(
    val nativeAd: NativeAd
) {
    /**
     * uptimeMillis excludes deep sleep, so this value is comparable only with other uptime
     * readings.
     */
    val creationTimeMs: Long = SystemClock.uptimeMillis()

    val expirationTimeMs: Long
        get() {
            val adapter = nativeAd.baseNativeAd?.eventNative
            if (adapter != null) {
                return adapter.expirationTimeMs
            }
            return CacheLifetimePolicy.getDefaultLifetime()
        }

    val isHighRevenue: Boolean
        get() {
            // A ratio of exactly 1.0 already counts as high revenue.
            return nativeAd.revenueRatio >= 1.0
        }

    val revenuePerView: Double
        get() {
            val ad = nativeAd.baseNativeAd?.eventNative
            if (ad != null) {
                val nativeAdIdBundle = ad.adCreativeIdBundle
                if (nativeAdIdBundle != null) {
                    val revenuePerView = nativeAdIdBundle.revenuePerView
                    if (revenuePerView != null) {
                        return revenuePerView
                    }
                }
            }
            return 0.0
        }

    val sourceType: String
        get() {
            return nativeAd.sourceType ?: ""
        }
}
