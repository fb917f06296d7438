/*
 * Handles the purchase screen's intents. A duration change goes straight to the reducer as an
 * event. A purchase click starts a purchase for the currently selected duration. Close cancels any
 * running purchase and then publishes Finished. Purchase statuses are collected in the executor
 * scope on the main dispatcher, and purchaseJob keeps at most one collection running.
 */
package mobi.garlavel.boost.domain.store.purchase

import androidx.fragment.app.FragmentActivity
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mobi.garlavel.core.auth.AuthManager
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.premium.shared.PremiumProfileInAppRepository

internal class PremiumProfilePurchaseExecutor(
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val premiumProfileInAppRepository: PremiumProfileInAppRepository,
    private val authManager: AuthManager,
    private val activity: FragmentActivity,

    ) : CoroutineExecutor<PremiumProfilePurchaseStore.Intent, Nothing, PremiumProfilePurchaseStore.State, PremiumProfilePurchaseStore.Event, PremiumProfilePurchaseStore.Label>(
    mainContext = coroutinesDispatchersProvider.mainDispatcher
) {

    /**
     * Holds the current purchase-status collection; it is replaced on each new purchase and
     * cancelled on Close.
     */
    private var purchaseJob: Job? = null

    override fun executeIntent(
        intent: PremiumProfilePurchaseStore.Intent,
        getState: () -> PremiumProfilePurchaseStore.State
    ) {
        when (intent) {
            is PremiumProfilePurchaseStore.Intent.ChangeSelectedDuration -> {
                dispatch(
                    PremiumProfilePurchaseStore.Event.SelectedDurationChanged(
                        intent.duration
                    )
                )
            }
            is PremiumProfilePurchaseStore.Intent.PurchaseButtonClicked -> {
                // State is read at click time, so the purchase uses whichever duration the last
                // SelectedDurationChanged event stored.
                launchPurchase(getState())
            }
            is PremiumProfilePurchaseStore.Intent.Close -> {
                purchaseJob?.cancel()
                publish(PremiumProfilePurchaseStore.Label.Finished)
            }
        }
    }

    private fun launchPurchase(state: PremiumProfilePurchaseStore.State) {
        if (authManager.isUserLoggedIn()) {
            // Cancelling first stops a second click from leaving two collections that both publish
            // labels.
            purchaseJob?.cancel()
            // Null statuses are dropped and equal consecutive statuses are collapsed. So status 6
            // repeated back to back publishes the validation label only once.
            purchaseJob = premiumProfileInAppRepository
                .startPurchase(activity, state.selectedDuration)
                .filterNotNull()
                .distinctUntilChanged()
                .onEach { paymentStatus ->
                    // Status 6 is reported when the purchase validation begins
                    if (paymentStatus.status == 6) {
                        publish(PremiumProfilePurchaseStore.Label.OnPurchaseValidationStarted)
                    }
                }.launchIn(scope)
        } else {
            // When the user is not logged in, no purchase starts, and this label asks the caller
            // to begin authentication instead.
            publish(PremiumProfilePurchaseStore.Label.StartAuth)
        }
    }

}
