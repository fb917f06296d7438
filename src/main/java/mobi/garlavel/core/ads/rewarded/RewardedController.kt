/*
 * Contract for a rewarded ad: attach to an Activity with a cache limit, watch RewardedState, show
 * the ad, then detach.
 */
package mobi.garlavel.core.ads.rewarded

import android.app.Activity
import kotlinx.coroutines.flow.Flow

interface RewardedController {
    val rewardedStateFlow: Flow<RewardedState>

    suspend fun showAd()

    fun attachWithCacheLimit(activity: Activity, adCacheLimit: Long)

    fun updateCacheSizeLimit(adCacheLimit: Long)

    fun detach()
}
