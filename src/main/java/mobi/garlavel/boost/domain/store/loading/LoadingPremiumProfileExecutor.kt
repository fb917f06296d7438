/*
 * Decides which premium screen to open after loading. A user who is not logged in goes straight to
 * the purchase screen once prices arrive. A logged-in user's purchase flow status is watched, and
 * each change checks for a pending purchase. A pending purchase is forced through with up to three
 * retries. Otherwise an existing transaction or an active premium status opens the active premium
 * screen, and an inactive status opens the purchase screen.
 */
package mobi.garlavel.boost.domain.store.loading

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.launch
import mobi.garlavel.core.auth.AuthManager
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.premium.shared.PremiumProfileInAppRepository
import mobi.garlavel.premium.shared.PremiumProfileUpdater
import mobi.garlavel.wallet.shared.UserPremiumStatus

class LoadingPremiumProfileExecutor(
    coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val inAppRepository: PremiumProfileInAppRepository,
    private val userPremiumStatusFlow: Flow<UserPremiumStatus>,
    private val premiumProfileUpdater: PremiumProfileUpdater,
    private val authManager: AuthManager
) : CoroutineExecutor<
        LoadingPremiumProfileStore.Intent,
        LoadingPremiumProfileStore.Action,
        LoadingPremiumProfileStore.State,
        LoadingPremiumProfileStore.Message,
        LoadingPremiumProfileStore.Label>(
    mainContext = coroutinesDispatchersProvider.mainDispatcher
) {

    companion object {
        /**
         * Marks a forced purchase that returned a failing status, so retryWhen can tell it apart
         * from any other error and retry only this case.
         */
        private class PurchaseFailedException : Exception()
    }

    override fun executeAction(
        action: LoadingPremiumProfileStore.Action,
        getState: () -> LoadingPremiumProfileStore.State
    ) {
        // Only Init starts work here; every other action is ignored.
        when (action) {
            is LoadingPremiumProfileStore.Action.Init -> {
                // user not logged in - wait for prices
                if (!authManager.isUserLoggedIn()) {
                    observePrices()
                    return
                }
                // timeout fails if no status arrives within 2 seconds of the start or of the
                // previous status. catch then runs the pending-purchase check once, and this
                // collection ends.
                inAppRepository.purchaseFlowStatus
                    .timeout(2.seconds)
                    .catch {
                        // no status in time - check pending purchases anyway
                        observePurchaseToProceed()
                    }
                    .filter { // skip status 6
                        it.status != 6
                    }
                    .distinctUntilChanged()
                    .onEach {
                        // Each distinct status starts its own observePurchaseToProceed collection,
                        // so several can run at the same time.
                        observePurchaseToProceed()
                    }
                    .launchIn(scope)
            }
            else -> Unit
        }
    }

    private fun observePurchaseToProceed() {
        inAppRepository.hasPurchaseToProceed()
            .onEach { hasPurchaseToProceed ->
                if (!hasPurchaseToProceed) {
                    // With no pending purchase, an existing transaction opens the active premium
                    // screen; otherwise the premium status decides.
                    if (inAppRepository.isTransactionAlreadyExists()) {
                        dispatch(LoadingPremiumProfileStore.Message.ActivePremiumNeedToOpen)
                    } else {
                        observePremiumStatus()
                    }
                } else {
                    val purchaseFlowStatus = inAppRepository.forceProceedPurchase()
                    // A null result counts as success; any other status than 0 throws so the retry
                    // below can run.
                    if (purchaseFlowStatus != null && purchaseFlowStatus.status != 0) {
                        throw PurchaseFailedException()
                    }
                }
            }
            .retryWhen { cause, attempt ->
                if (cause is PurchaseFailedException && attempt < 3) {
                    delay(1000)
                    return@retryWhen true
                } else {
                    return@retryWhen false
                }
            }
            .catch {
                // on failure open the active premium screen
                scope.launch {
                    dispatch(LoadingPremiumProfileStore.Message.ActivePremiumNeedToOpen)
                }
            }
            .launchIn(scope)
    }

    private fun observePrices() {
        // Every price emission dispatches PurchasePremiumNeedToOpen again, not just the first one.
        inAppRepository.pricesFlow
            .onEach {
                scope.launch {
                    dispatch(LoadingPremiumProfileStore.Message.PurchasePremiumNeedToOpen)
                }
            }.launchIn(scope)
    }

    private fun observePremiumStatus() {
        premiumProfileUpdater.updateUserInfo()
            .flatMapMerge {
                userPremiumStatusFlow
            }
            .map { it.isPremiumActive }
            .onEach {
                if (it) {
                    scope.launch {
                        dispatch(LoadingPremiumProfileStore.Message.ActivePremiumNeedToOpen)
                    }
                } else {
                    // Each inactive status starts one more independent prices collection.
                    observePrices()
                }
            }.launchIn(scope)
    }
}
