/*
 * Single-method interface, so a lambda can supply the wallet container's tag string.
 */
package mobi.garlavel.wallet.shared.interop

fun interface WalletContainerTagProvider {
    fun provideWalletContainerTag(): String
}
