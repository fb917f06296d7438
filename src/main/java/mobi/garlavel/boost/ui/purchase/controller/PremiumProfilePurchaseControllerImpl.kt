/*
 * Connects a purchase screen's view to its MVI store for as long as the view lives. Store states
 * reach the view through a transformer. Throttled clicks become store intents, analytics events or
 * navigation, and store labels drive the coordinator. When the store emits StartAuth, the
 * coordinator's auth flow is collected and a true result sends the purchase intent again, so the
 * purchase resumes after sign-in.
 */
package mobi.garlavel.boost.ui.purchase.controller

import androidx.fragment.app.FragmentActivity
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import co.`milavia`.bricks.SoftAssert
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import mobi.garlavel.boost.analytics.PremiumProfileAnalytics
import mobi.garlavel.boost.domain.store.purchase.PremiumProfilePurchaseStore
import mobi.garlavel.boost.domain.store.purchase.PremiumProfilePurchaseStore.Intent
import mobi.garlavel.boost.domain.store.purchase.PremiumProfilePurchaseStore.Label
import mobi.garlavel.boost.ui.PremiumProfileCoordinator
import mobi.garlavel.boost.ui.purchase.transformers.PremiumProfilePurchaseTransformer
import mobi.garlavel.boost.ui.purchase.view.PremiumProfilePurchaseView
import mobi.garlavel.boost.ui.purchase.view.PremiumProfilePurchaseView.UiEvent
import mobi.garlavel.boost.utils.AnalyticDataKeeper
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.extensions.launchIn
import mobi.garlavel.extensions.throttleFirst
import mobi.garlavel.mvi.MviController
import mobi.garlavel.premium.shared.data.PremiumProfileDuration
import javax.inject.Inject

class PremiumProfilePurchaseControllerImpl @Inject constructor(
    private val dispatchersProvider: CoroutinesDispatchersProvider,
    private val transformer: PremiumProfilePurchaseTransformer,
    private val store: PremiumProfilePurchaseStore,
    private val coordinator: PremiumProfileCoordinator,
    private val analytics: PremiumProfileAnalytics,
    private val activity: FragmentActivity
) : MviController<PremiumProfilePurchaseView> {

    override fun onViewCreated(view: PremiumProfilePurchaseView, lifecycle: Lifecycle) {
        // Bindings start on create and stop on destroy and run on the main dispatcher, so store
        // and view are touched from the main thread only while the view exists.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchersProvider.mainDispatcher) {
            bindStateToViewModel(view)

            // Each click stream is filtered by event type and passed through throttleFirst(300L),
            // so rapid repeated taps inside that window collapse into the first one.
            view.events.filterIsInstance<UiEvent.PremiumDurationClicked>()
                .throttleFirst(300L)
                .bindTo { event ->
                    if (store.state.selectedDuration != event.duration) {
                        store.accept(Intent.ChangeSelectedDuration(event.duration))
                    }
                }

            view.events.filterIsInstance<UiEvent.PurchaseButtonClicked>()
                .throttleFirst(300L)
                .bindTo {
                    // The price is looked up by the selected duration; if the options map has no
                    // entry, the tracked cost falls back to 0.0.
                    val info = store.state.purchaseOptions[store.state.selectedDuration]
                    analytics.trackPremiumProfileTapped(
                        AnalyticDataKeeper.openLocation,
                        AnalyticDataKeeper.displayType,
                        durationToString(store.state.selectedDuration),
                        info?.rawCost ?: 0.0
                    )
                    // Tracking happens before the intent is sent, so analytics records the
                    // selection and price as they stood at the tap.
                    store.accept(Intent.PurchaseButtonClicked)
                }
            view.events.filterIsInstance<UiEvent.BackClicked>()
                .throttleFirst(300L)
                .bindTo {
                    coordinator.exit()
                }

            // A validation-started label opens the loading screen while the purchase is checked.
            store.labels.filterIsInstance<Label.OnPurchaseValidationStarted>().bindTo {
                coordinator.openLoadingScreen()
            }

            // Each StartAuth label opens the auth screen with "wallet" and collects its Boolean
            // results; a true result sends PurchaseButtonClicked again so the store retries the
            // purchase.
            store.labels.filterIsInstance<Label.StartAuth>().bindTo {
                coordinator
                    .openAuthScreen("wallet", activity)
                    .launchIn(
                        CoroutineScope(dispatchersProvider.mainDispatcher),
                        FlowCollector<Boolean> { isAuthorized ->
                            if (activity == null) {
                                SoftAssert.fail("premium profile controller in wrong state")
                                return@FlowCollector
                            }
                            if (isAuthorized) {
                                store.accept(Intent.PurchaseButtonClicked)
                            }
                        }
                    )
            }
        }
    }

    private fun BindingsBuilder.bindStateToViewModel(view: PremiumProfilePurchaseView) {
        // Every store state is mapped through the transformer and pushed to the view, so the view
        // renders transformed snapshots rather than raw store state.
        store.states.map(transformer::invoke).bindTo(view)
    }

    /**
     * Gives the lowercase label sent to analytics; the when has no else branch, so it compiles
     * only while WEEK and MONTH cover every duration.
     */
    private fun durationToString(duration: PremiumProfileDuration): String =
        when (duration) {
            PremiumProfileDuration.WEEK -> "week"
            PremiumProfileDuration.MONTH -> "month"
        }
}
