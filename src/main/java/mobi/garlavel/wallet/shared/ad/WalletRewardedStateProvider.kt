/*
 * Exposes rewarded ad state as a Flow for collectors to observe.
 */
package mobi.garlavel.wallet.shared.ad

import kotlinx.coroutines.flow.Flow
import mobi.garlavel.core.ads.rewarded.RewardedState

interface WalletRewardedStateProvider {
    val rewardedState: Flow<RewardedState>
}
