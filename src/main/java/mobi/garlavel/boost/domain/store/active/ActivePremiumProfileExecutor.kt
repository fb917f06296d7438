/*
 * Decides which premium state the screen should show by watching the user's premium status and,
 * while premium is inactive, the purchase repository. Collection runs on the main dispatcher, and
 * each outcome is dispatched as one of four messages that the reducer folds into state.
 */
package mobi.garlavel.boost.domain.store.active

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.premium.shared.PremiumProfileInAppRepository
import mobi.garlavel.wallet.shared.UserPremiumStatus

class ActivePremiumProfileExecutor(
    coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val inAppRepository: PremiumProfileInAppRepository,
    private val userPremiumStatusFlow: Flow<UserPremiumStatus>
) : CoroutineExecutor<ActivePremiumProfileStore.Intent,
        ActivePremiumProfileStore.Action,
        ActivePremiumProfileStore.State,
        ActivePremiumProfileStore.Message,
        ActivePremiumProfileStore.Label>(coroutinesDispatchersProvider.mainDispatcher) {

    /**
     * The action is not inspected, so any action starts this collection; both flows run in the
     * executor scope and stop when that scope is cancelled.
     */
    override fun executeAction(action: ActivePremiumProfileStore.Action, getState: () -> ActivePremiumProfileStore.State) {
        userPremiumStatusFlow
            .onEach { userPremiumStatus ->
                if (userPremiumStatus.isPremiumActive) {
                    dispatch(ActivePremiumProfileStore.Message.ActivePremiumFound)
                } else {
                    // Every inactive status launches its own collection of hasPurchaseToProceed,
                    // which runs alongside any collections started by earlier statuses.
                    inAppRepository
                        .hasPurchaseToProceed()
                        .onEach { purchaseInProgress ->
                            if (purchaseInProgress) {
                                dispatch(ActivePremiumProfileStore.Message.PremiumPurchaseInProgress)
                            } else {
                                // Checked only when no purchase is pending, so an existing
                                // transaction takes precedence over falling back to the loading
                                // screen.
                                if (inAppRepository.isTransactionAlreadyExists()) {
                                    dispatch(ActivePremiumProfileStore.Message.PremiumTransactionAlreadyExists)
                                } else {
                                    dispatch(ActivePremiumProfileStore.Message.ReturnToLoadingScreen)
                                }
                            }
                        }.launchIn(scope = scope)
                }
            }.launchIn(scope = scope)
    }
}
