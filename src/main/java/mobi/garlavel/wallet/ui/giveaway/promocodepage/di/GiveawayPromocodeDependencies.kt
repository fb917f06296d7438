/*
 * Lists what the promocode screen's component needs from outside: stores, managers, providers,
 * analytics, a repository and the premium-status flow. Dagger exposes each member to the graph as
 * a provision.
 */
package mobi.garlavel.wallet.ui.giveaway.promocodepage.di

import kotlinx.coroutines.flow.Flow
import mobi.garlavel.core.copy.CopyManager
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.util.LegalData
import mobi.garlavel.wallet.analytics.WalletAnalytics
import mobi.garlavel.wallet.domain.repository.WalletRepository
import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.shared.StoreAskPushManager
import mobi.garlavel.wallet.shared.UserPremiumStatus
import mobi.garlavel.wallet.ui.giveaway.GiveawayCoordinator

interface GiveawayPromocodeDependencies {
    val copyManager : CopyManager
    val coroutinesDispatchersProvider : CoroutinesDispatchersProvider
    val giveawayStore : GiveawayStore
    val giveawayCoordinator : GiveawayCoordinator
    val resourcesProvider : ResourcesProvider
    val balanceStore : BalanceStore
    /**
     * Supplies the terms and privacy links that the state transformer formats into the legal text
     * of the code card.
     */
    val legalData : LegalData
    /**
     * Declared as a function returning a Flow, unlike the other members. Dagger treats it as a
     * provision method just like the properties.
     */
    fun isUserStatusPremiumFlow(): Flow<UserPremiumStatus>
    val walletAnalytics: WalletAnalytics
    val askPushManager: StoreAskPushManager
    val walletRepository: WalletRepository
}
