/*
 * Answers whether rewarded ads are enabled by passing the question straight to the wallet's
 * rewarded-ad-tasks criterion, adding no logic of its own.
 */
package mobi.garlavel.rewarded.criterions

import javax.inject.Inject
import mobi.garlavel.store.WalletRewardedAdTasksCriterion

class AdmobRewardedCriterion @Inject constructor(
        private val walletTasksCriterion: WalletRewardedAdTasksCriterion,
) {
    fun isRewardedEnabled(): Boolean {
        return walletTasksCriterion.isRewardedAdTasksEnabled()
    }
}
