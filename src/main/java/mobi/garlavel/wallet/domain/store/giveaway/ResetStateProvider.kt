package mobi.garlavel.wallet.domain.store.giveaway

// The saved state never keeps the progress flag
internal class ResetStateProvider(private val store: GiveawayStoreWrapper) : () -> GiveawayStore.State {
    /**
     * A restored store would otherwise show a spinner with no request running.
     */
    override fun invoke(): GiveawayStore.State {
        return store.state.copy(
            showProgress = false
        )
    }
}
