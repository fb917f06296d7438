/*
 * Lists the services the wallet feature offers to other modules. WalletComponentHolder.api returns
 * this type, taken from its delegate, so callers reach the balance, market and container helpers
 * without seeing the internal component.
 */
package mobi.garlavel.wallet

import mobi.garlavel.moduleinjector.BaseFeatureApi
import mobi.garlavel.wallet.shared.balance.BalanceManager
import mobi.garlavel.wallet.shared.interop.MarketContainerScreenProvider
import mobi.garlavel.wallet.shared.interop.WalletContainerFragmentBuilderProvider
import mobi.garlavel.wallet.shared.interop.WalletContainerTagProvider
import mobi.garlavel.wallet.shared.market.MarketFacade
import mobi.garlavel.wallet.shared.market.MarketManager

interface WalletFeatureApi : BaseFeatureApi {
    val balanceManager: BalanceManager
    val marketContainerScreenProvider: MarketContainerScreenProvider
    val marketFacade: MarketFacade
    val marketManager: MarketManager
    val walletFragmentBuilderProvider: WalletContainerFragmentBuilderProvider
    val walletTagProvider: WalletContainerTagProvider
}
