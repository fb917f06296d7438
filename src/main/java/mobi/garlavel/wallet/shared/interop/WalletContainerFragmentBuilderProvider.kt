/*
 * Single-method interface, so a lambda can supply the wallet container's FragmentBuilder.
 */
package mobi.garlavel.wallet.shared.interop

import mobi.garlavel.core.navigation.FragmentBuilder

fun interface WalletContainerFragmentBuilderProvider {
    fun provideWalletContainerFragmentBuilder(): FragmentBuilder<*>
}
