/*
 * Connects a subscription paywall view to a subscription store for as long as the view's lifecycle
 * lasts. Store states are mapped to view models and pushed to the view. Subscribe clicks go
 * through the imported throttleFirst and then close the dialog with the store's selected feature.
 * Feature selections are sent to analytics. All three bindings run on the computation dispatcher.
 */
package telmeza

import app.coroutines.DispatcherProvider
import mobi.garlavel.extensions.throttleFirst as debounce
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import app.premium.paywall.PremiumPaywallStateMapper
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import app.views.flow.stateFlow
import app.views.flow.toFlow
import mobi.garlavel.core.analytics.AnalyticsTracker
import co.telralio.subscription.common.Feature
import mobi.garlavel.mvi.MviController
import velvonix.subscription.VelvoNixStore
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import com.arkivanov.essenty.lifecycle.Lifecycle
import premium.FeatureDescriptionEvents.logDescriptionViewed
import ui.subscription.paywall.SubscriptionContract

class VelvoNixControllerImpl(
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val stateToViewModelTransformer: PremiumPaywallStateMapper,
    private val velvoNixStore: VelvoNixStore,
    private val dismissDialogProvider: (Boolean, Feature?) -> Unit,
    private val analyticsTracker: AnalyticsTracker,
) : MviController<SubscriptionContract> {

    override fun onViewCreated(view: SubscriptionContract, lifecycle: Lifecycle) {
        // CREATE_DESTROY starts the bindings when the lifecycle is created and stops them when it
        // is destroyed, so nothing reaches the view after destroy.
        bind(
            lifecycle,
            BinderLifecycleMode.CREATE_DESTROY,
            coroutinesDispatchersProvider.computationDispatcher,
        ) {
            // Each emitted store state is run through the mapper before the view renders it.
            velvoNixStore.stateFlow().map { stateToViewModelTransformer(it) }
                .bindTo(view)

            // The feature is read from the store's current state when the click passes through,
            // not from the click event.
            view.toFlow().filterIsInstance<SubscriptionContract.Action.SubscribeClicked>()
                .debounce()
                .bindTo { dismissDialogProvider(true, velvoNixStore.state.selectedFeature) }

            // Logs each newly selected feature once, skipping repeated selections
            view.toFlow().filterIsInstance<SubscriptionContract.Action.FeatureSelected>()
                .map { it.feature }
                .distinctUntilChanged()
                .bindTo { analyticsTracker.logDescriptionViewed(it) }
        }
    }
}
