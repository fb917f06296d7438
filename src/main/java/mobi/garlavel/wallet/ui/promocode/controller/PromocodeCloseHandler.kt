/*
 * Reacts to the promocode store's Close label by exiting through the controller's wallet
 * coordinator.
 */
package mobi.garlavel.wallet.ui.promocode.controller

import mobi.garlavel.wallet.domain.store.promocode.PromocodeStore

internal class PromocodeCloseHandler(
    private val controller: PromocodeControllerImpl,
) {

    suspend operator fun invoke(close: PromocodeStore.Label.Close) {
        controller.walletCoordinator.exit()
    }
}
