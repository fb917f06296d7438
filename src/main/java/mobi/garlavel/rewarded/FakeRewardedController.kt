/*
 * Implements RewardedController as a no-op. Each call returns Unit, and the state flow stays at
 * RewardedState.DefaultState, because the flow is exposed only as a read-only StateFlow and
 * nothing here emits into it.
 */
package mobi.garlavel.rewarded

import android.app.Activity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import mobi.garlavel.core.ads.rewarded.RewardedController
import mobi.garlavel.core.ads.rewarded.RewardedState

@Suppress("EmptyFunctionBlock")
class FakeRewardedController : RewardedController {

    private val stateFlow: StateFlow<RewardedState> = MutableStateFlow(RewardedState.DefaultState)

    override val rewardedStateFlow: StateFlow<RewardedState>
        get() = stateFlow

    override fun attachWithCacheLimit(activity: Activity, adCacheLimit: Long) = Unit

    override fun detach() = Unit

    override suspend fun showAd() = Unit

    override fun updateCacheSizeLimit(adCacheLimit: Long) = Unit

}
