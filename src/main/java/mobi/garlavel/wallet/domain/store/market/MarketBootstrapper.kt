/*
 * Starts every market store by dispatching one action that initializes the rewarded ad.
 */
package mobi.garlavel.wallet.domain.store.market

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper

internal class MarketBootstrapper : CoroutineBootstrapper<MarketStore.Action>() {

    override fun invoke() {
        dispatch(MarketStore.Action.InitRewardedAd)
    }
}
