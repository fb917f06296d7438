/*
 * Keeps loaded native ads in one shared list and hands them out either one at a time or as a pair
 * for a double native slot. Each dequeue first drops ads whose lifetime has run out, reporting
 * each to the events observer and destroying it. When CPM sorting is on, it then orders the rest
 * by revenue per view, highest first. Chosen ads are removed from the list before they are
 * returned, and expired ads are removed before they are destroyed.
 */
package com.miteza.native_ad

import android.os.SystemClock
import logging3.AdsLogger
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Excluded tier names are matched ignoring case, useCpmSort turns revenue ordering on, and
 * avoidDuplicateCreatives makes equal creative ids block pairing.
 */
class NativeAdsCache(
    private val excludedTiernamesFromDoubleNative: List<String>,
    private val useCpmSort: Boolean,
    private val avoidDuplicateCreatives: Boolean
) {

    /**
     * Every write copies the backing array, and iterators walk a snapshot, so an ad added during a
     * dequeue loop is not seen by that loop.
     */
    private val cachedAds = CopyOnWriteArrayList<AdTimestampWrapper>()

    /**
     * Whether the ad may be taken into a double native pair
     */
    private fun AdTimestampWrapper.filter(): Boolean =
        isHighRevenue && !isExcludedTier(sourceType)

    private fun peekFirstAd(): AdTimestampWrapper? = cachedAds.firstOrNull()

    /**
     * A null tier name is never excluded.
     */
    private fun isExcludedTier(tiername: String?): Boolean {
        if (tiername != null) for (excluded in excludedTiernamesFromDoubleNative) {
            if (tiername.equals(excluded, true)) return true
        }
        return false
    }

    /**
     * Removes ads with expired TTL from cache
     */
    private fun removeExpiredAds(ads: MutableList<AdTimestampWrapper>) {
        val currentTime = SystemClock.uptimeMillis()
        // The expiry time is a lifetime measured from creation, not an absolute time. For example,
        // an ad created at 1000 with an expiration of 5000 counts as expired from uptime 6000 on.
        val expiredAds = ads
            .filter { currentTime - it.creationTimeMs >= it.expirationTimeMs }
            .onEach {
                AdsLogger.log("Ad expired, removing from cache: ${it.sourceType} ${it.expirationTimeMs} ")
                notifyAdExpired(it.nativeAd)
            }

        // Expired ads leave the list before they are destroyed, so nothing in the cache refers to
        // a destroyed ad.
        ads.removeAll(expiredAds.toSet())
        destroyAds(expiredAds)
    }

    /**
     * Reports the expired ad to the events observer
     */
    private fun notifyAdExpired(ad: NativeAd) {
        NativeAdEventsObserver.instance().onAdExpired(
            ad.baseNativeAd?.eventNative as? CustomEventNative,
            ad.baseNativeAd?.eventNative?.tierName
        )
    }

    private fun isTwoAdsCompatible(first: NativeAd, second: NativeAd): Boolean {
        if (!isCreativeDifferent(first, second)) {
            AdsLogger.log("isTwoAdsCompatible: false, duplicate creatives ${first.creativeId} ${second.creativeId}")
            return false
        }

        if (first.isVideo() && second.isVideo()) {
            AdsLogger.log("isTwoAdsCompatible: false, both are video ads")
            return false
        }

        return true
    }

    private fun isCreativeDifferent(first: NativeAd, second: NativeAd): Boolean {
        // With the flag off, every pair counts as different creatives.
        if (!avoidDuplicateCreatives) return true

        val firstCreative = first.creativeId
        val secondCreative = second.creativeId

        // If either id is missing, a duplicate cannot be shown, so the pair is allowed.
        return if (firstCreative == null || secondCreative == null) {
            true
        } else {
            firstCreative != secondCreative
        }
    }

    private fun getMostExpansivePairOfAds(): Pair<AdTimestampWrapper, AdTimestampWrapper>? {
        AdsLogger.log("getMostExpansivePairOfAds ${cachedAds.size}")
        if (cachedAds.size < 2) return null
        // Works on a copy so that taking the first pick out does not change the cache itself.
        val remainingAds = ArrayList(cachedAds)

        // Scans in the current list order. After a CPM sort, this picks the highest-revenue ad
        // that is eligible for a double native.
        val first = remainingAds.firstOrNull { it.filter() }
        first?.let { remainingAds.remove(it) }
        // The second ad must also be eligible and compatible with the first. If no first ad was
        // found, no second is chosen either.
        val second = remainingAds.firstOrNull {
            it.filter() && first != null && isTwoAdsCompatible(
                first.nativeAd,
                it.nativeAd
            )
        }

        return if (first != null && second != null) {
            AdsLogger.log("getMostExpansivePairOfAds: returning pair ${first.revenuePerView} ${second.revenuePerView}")
            Pair(first, second)
        } else {
            AdsLogger.log("getMostExpansivePairOfAds: error,  first: ${first == null}, second: ${second == null}")
            null
        }
    }

    private fun MutableList<AdTimestampWrapper>.sortByRevenue(): MutableList<AdTimestampWrapper> {
        if (useCpmSort) {
            // Ads with equal revenue keep the order in which they were added, because the sort is
            // stable.
            sortByDescending { it.revenuePerView }
            val s = cachedAds.joinToString { "${it.sourceType} ${it.revenuePerView} ${it.expirationTimeMs}" }
            AdsLogger.log("Native ad cache sorted: $s")
        }
        return this
    }

    private fun destroyAds(ads: List<AdTimestampWrapper>) {
        ads.forEach { it.nativeAd.destroy() }
    }

    fun addAd(ad: AdTimestampWrapper) {
        cachedAds.add(ad)
    }

    fun dequeueSingleAd(isVideoAdsEnabled: Boolean, isFacebookEnabled: Boolean): NativeAd? {
        val currentTime = SystemClock.uptimeMillis()
        var nextAd: AdTimestampWrapper? = null
        val expiredAds = ArrayList<AdTimestampWrapper>(cachedAds.size).apply {
            // Sorts the live cache in place before scanning, so the scan meets higher-revenue ads
            // first.
            cachedAds.sortByRevenue()
            val ads = cachedAds.iterator()
            while (ads.hasNext()) {
                val wrapper = ads.next()
                // Uses the same expiry rule as removeExpiredAds.
                if (currentTime - wrapper.creationTimeMs >= wrapper.expirationTimeMs) {
                    AdsLogger.log("Ad expired, removing from cache: ${wrapper.sourceType} ${wrapper.expirationTimeMs} ")
                    notifyAdExpired(wrapper.nativeAd)
                    add(wrapper)
                } else {
                    val ad = wrapper.nativeAd
                    val isVideo = ad.isVideo()
                    val isFacebook = ad.isFacebookAd()
                    // A video ad is taken only when video is enabled, and a Facebook ad only when
                    // Facebook is enabled. Skipped ads that are still valid stay in the cache.
                    if ((isVideoAdsEnabled || !isVideo) && (isFacebookEnabled || !isFacebook)) {
                        nextAd = wrapper
                        // Stopping here means expired ads further down the list are left for a
                        // later call.
                        break
                    }
                }
            }
        }

        cachedAds.removeAll(expiredAds.filter { it != nextAd }.toSet())
        nextAd?.let { cachedAds.remove(it) }
        // Destroys expired ads only after they have been removed from the cache.
        destroyAds(expiredAds)

        return nextAd?.nativeAd
    }

    fun dequeueDoubleNativeAd(isSingleCacheForDoubleNativeEnabled: Boolean): DoubleNativeAd? {
        // Expired ads go first, so that neither the single pick nor the pair can include a dead
        // ad.
        removeExpiredAds(cachedAds)

        cachedAds.sortByRevenue()

        val firstAd = peekFirstAd() ?: return null

        // With the shared cache off, the top ad is always returned alone.
        if (!isSingleCacheForDoubleNativeEnabled) {
            cachedAds.remove(firstAd)
            return DoubleNativeAd(firstAd.nativeAd, null)
        }

        val doubleAd = getMostExpansivePairOfAds()

        AdsLogger.log("dequeueAdNew, got most expensive single ad: ${doubleAd != null}, revenue of most expensive single ad: ${firstAd.revenuePerView}, revenue of most expensive double ad: ${doubleAd?.let { it.first.revenuePerView + it.second.revenuePerView } ?: 0}")

        // The pair wins only when its combined revenue is strictly greater; a tie goes to the
        // single ad. For example, a single ad at 3.0 against a pair at 2.0 + 1.5 = 3.5 gives the
        // pair. The pair's first ad may be the same as firstAd.
        if (doubleAd != null && !(firstAd.revenuePerView >= doubleAd.first.revenuePerView + doubleAd.second.revenuePerView)) {
            cachedAds.remove(doubleAd.first)
            cachedAds.remove(doubleAd.second)
            return DoubleNativeAd(
                doubleAd.first.nativeAd,
                doubleAd.second.nativeAd
            )
        }
        cachedAds.remove(firstAd)
        return DoubleNativeAd(firstAd.nativeAd, null)
    }

    fun destroyAll() {
        // Destroys each ad before clearing, so cleared ads are not left undestroyed.
        cachedAds.forEach { it.nativeAd.destroy() }
        cachedAds.clear()
    }

    fun adCount(): Int = cachedAds.size

    fun describeAll(): String = cachedAds.joinToString { it.sourceType }
}
