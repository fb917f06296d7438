/*
 * Lists what the host graph must supply to the rewarded-ad component: privacy state, an MVIKotlin
 * store factory, coroutine dispatchers and the wallet's rewarded controller.
 */
package mobi.garlavel.rewarded.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import mobi.garlavel.core.ads.rewarded.RewardedController
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.privacy.PrivacyController
import mobi.garlavel.wallet.di.DailyRewardedQualifier

interface AdmobRewardedDependencies {
    val privacyController: PrivacyController
    val storeFactory: StoreFactory
    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider

    /**
     * The qualifier sits on the getter, so the host must provide the RewardedController bound
     * under it.
     */
    @get:DailyRewardedQualifier
    val walletRewardedController: RewardedController
}
