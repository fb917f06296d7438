/*
 * Supplies the store's current state whenever the state keeper saves it.
 */
package mobi.garlavel.wallet.domain.store.wallet

internal class StateProvider(
    private val store: WalletStoreImpl,
) : () -> WalletStore.State {
    override fun invoke(): WalletStore.State = store.state
}
