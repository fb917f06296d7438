/*
 * Starts the store by subscribing to rewarded and privacy updates before requesting the ad, so
 * states emitted while the ad shows are observed.
 */
package mobi.garlavel.rewarded.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper

class AdmobRewardedBootstrapper : CoroutineBootstrapper<AdmobRewardedStore.Action>() {
    override fun invoke() {
        dispatch(AdmobRewardedStore.Action.SubscribeRewardedStateUpdates)
        dispatch(AdmobRewardedStore.Action.SubscribeToPrivacyStateUpdates)
        dispatch(AdmobRewardedStore.Action.ShowAd)
    }
}
