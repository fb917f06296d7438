/*
 * Supplies the market navigation Screen, given a WalletDeeplink that may be null.
 */
package mobi.garlavel.wallet.shared.interop

import com.github.terrakok.cicerone.Screen

import mobi.garlavel.wallet.shared.WalletDeeplink

fun interface MarketContainerScreenProvider {
    fun provideMarketScreen(walletDeeplink: WalletDeeplink?): Screen
}
