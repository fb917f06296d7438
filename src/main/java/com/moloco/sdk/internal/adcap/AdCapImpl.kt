package com.moloco.sdk.internal.adcap

import com.moloco.sdk.internal.db.AdCapDao
import com.moloco.sdk.internal.db.AdCapRecord
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.Clock
import kotlinx.coroutines.withContext

/**
 * Implementation of [AdCap] backed by [AdCapDao].
 */
internal class AdCapImpl(
    private val placementId: String,
    private val dailyLimit: Int?,
    private val hourlyLimit: Int?,
    private val adCapDao: AdCapDao,
) : AdCap {
    /**
     * Increment the used ad count and related timestamp.
     */
    override suspend fun incrementUsedAdCount() {
        withContext(scope.coroutineContext) {
            adCapDao.incrementUsedAdCount(placementId, Clock.now())
        }
    }

    /**
     * Fetches the remaining number of ads that can be shown based on the daily and hourly limits.
     */
    override suspend fun getRemainingAds(): Int? {
        // Expired counts are reset only in the returned copy; the stored record is not rewritten
        // here.
        val record = getAdCap()
        // A missing limit becomes zero here, but the when below never uses that value. E.g. limit
        // 10 and count 12 gives 0, not -2.
        val remainingAdsDaily = ((dailyLimit ?: 0) - record.dailyCount).coerceAtLeast(0)
        val remainingAdsHourly = ((hourlyLimit ?: 0) - record.hourlyCount).coerceAtLeast(0)

        // Null means the placement has no cap. With both limits the smaller remainder wins, e.g. 5
        // daily and 2 hourly gives 2.
        return when {
            hourlyLimit != null && dailyLimit != null -> minOf(remainingAdsDaily, remainingAdsHourly)
            dailyLimit != null -> remainingAdsDaily
            hourlyLimit != null -> remainingAdsHourly
            else -> null
        }
    }

    /**
     * Loads the stored record for the placement, resetting the daily and hourly counts whose time window has expired.
     */
    private suspend fun getAdCap(): AdCapRecord {
        // Fetch the AdCapRecord from the database
        val record = adCapDao.getAdCapRecord(placementId) ?: return AdCapRecord(placementId)
        val now = Clock.now()

        // Extract the existing values from the record
        var dailyCount: Int = record.dailyCount
        var dailyTimestamp: Long? = record.dailyTimestamp
        val hourlyTimestamp: Long? = record.hourlyTimestamp

        // Check cache validation based on daily limit
        if (dailyTimestamp != null) {
            // Reset daily count if timestamp is in the future or 24 hours (in milliseconds) have passed
            if (dailyTimestamp > now || 24 * 60 * 60 * 1000L - (now - dailyTimestamp) <= 0) {
                // A window expires at exactly its length, e.g. a daily timestamp 86,400,000 ms
                // old. A timestamp later than now also clears it.
                dailyCount = 0
                dailyTimestamp = null
            }
        }

        // Check cache validation based on hourly limit
        var hourlyCount = record.hourlyCount
        var hourlyLimitTimestamp: Long? = record.hourlyTimestamp
        if (hourlyTimestamp != null) {
            // Reset hourly count if timestamp is in the future or 1 hour (in milliseconds) has passed
            if (hourlyTimestamp > now || 60 * 60 * 1000L - (now - hourlyTimestamp) <= 0) {
                hourlyCount = 0
                hourlyLimitTimestamp = null
            }
        }

        // Return the updated AdCapRecord
        return AdCapRecord(
            placementId = placementId,
            dailyCount = dailyCount,
            dailyTimestamp = dailyTimestamp,
            hourlyCount = hourlyCount,
            hourlyTimestamp = hourlyLimitTimestamp
        )
    }
}
