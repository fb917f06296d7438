/*
 * Runs the rewarded-ad store's side effects on the main dispatcher. It shows the ad at most once
 * per state flag and sends Exit when the ad fails to load, fails to show, is dismissed or times
 * out, or when privacy consent is denied. Messages go to AdmobRewardedReducer, which turns them
 * into the isAdNeedShow and isNeedExit flags that the store exposes.
 */
package mobi.garlavel.rewarded.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import mobi.garlavel.core.ads.rewarded.RewardedController
import mobi.garlavel.core.ads.rewarded.RewardedState
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.privacy.PrivacyController

class AdmobRewardedExecutor(
    private val privacyController: PrivacyController,
    private val rewardedController: RewardedController,
    dispatchersProvider: CoroutinesDispatchersProvider
) : CoroutineExecutor<AdmobRewardedStore.Intent, AdmobRewardedStore.Action, AdmobRewardedStore.State, AdmobRewardedStore.Message, Nothing>(dispatchersProvider.mainDispatcher) {


    private fun showAdIfNeeded(getState: () -> AdmobRewardedStore.State) {
        if (!getState().isAdNeedShow) {
            return
        }
        // The flag is cleared before the launch, so a repeated ShowAd action returns early instead
        // of showing the ad again.
        dispatch(AdmobRewardedStore.Message.AdNotNeedShow)
        scope.launch { rewardedController.showAd() }
    }

    private fun subscribePrivacyState() {
        privacyController
            .getPrivacyState()
            .observeOn(AndroidSchedulers.mainThread())
            .asFlow()
            .onEach { privacyState ->
                val isGDPRDenied = privacyState.gdpr?.applicable == true && privacyState.isApplicable && !privacyState.isAccepted
                if (isGDPRDenied) {
                    dispatch(AdmobRewardedStore.Message.Exit)
                }
            }
            .launchIn(scope)
    }

    private fun subscribeRewardedState() {
        // A StateFlow replays its current value, so a failure already held at subscription
        // triggers Exit at once; every state not listed is ignored.
        rewardedController.rewardedStateFlow
            .onEach { rewardedState ->
                when (rewardedState) {
                    is RewardedState.LoadState.AdFailedToLoad,
                    is RewardedState.AdFailedToShowFullScreenContent,
                    is RewardedState.AdDismissedFullScreenContent,
                    is RewardedState.LoadState.AdFailedTimeout -> {
                        dispatch(AdmobRewardedStore.Message.Exit)
                    }
                    else -> Unit
                }
            }
            .launchIn(scope)
    }


    override fun executeAction(action: AdmobRewardedStore.Action, getState: () -> AdmobRewardedStore.State) {
        when (action) {
            AdmobRewardedStore.Action.SubscribeToPrivacyStateUpdates -> subscribePrivacyState()
            AdmobRewardedStore.Action.SubscribeRewardedStateUpdates -> subscribeRewardedState()
            AdmobRewardedStore.Action.ShowAd -> showAdIfNeeded(getState)
        }
    }
}
