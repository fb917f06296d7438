/*
 * Connects a paywall view to its store and navigation coordinator for the life of the view, and
 * records analytics along the way. Store states are mapped into view models and pushed to the
 * view. View events are throttled, then either send intents to the store, navigate through the
 * coordinator or start a purchase. Store labels for purchase and transaction outcomes drive
 * navigation and analytics. Subscribe clicks and feature selections share one path that records
 * the tap, then buys at once if the user is authorized or waits for authorization otherwise.
 */
package app.feature.callback

import mobi.garlavel.core.analytics.AnalyticsTracker
import app.coroutines.DispatcherProvider
import app.flow.collectIn
import mobi.garlavel.extensions.throttleFirst as throttleClicks
import app.paywall.analytics.PaywallAnalytics.trackFeedbackTapped
import app.paywall.analytics.PaywallAnalytics.trackPremiumFeatureTapped
import app.paywall.analytics.PaywallAnalytics.trackScreenViewed
import app.paywall.analytics.PaywallAnalytics.trackSubscribeTapped
import app.paywall.analytics.PaywallAnalytics.trackSubscriptionFailed
import app.paywall.analytics.PaywallAnalytics.trackSubscriptionSuccess
import app.paywall.analytics.PaywallAnalytics.trackSubscriptionTypeTapped
import app.paywall2.PaywallStore
import app.premium.ui.PremiumScreenMapper
import auth.prompt.AuthPrompter
import co.telralio.subscription.common.Feature
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import app.views.flow.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import app.views.flow.states
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import com.arkivanov.essenty.lifecycle.Lifecycle
import paywall.PaywallCoordinator
import subscription.paywall.PaywallContract

/**
 * Keeps no mutable state of its own. Every analytics call reads source, period and product from
 * the store's current state at the moment the event is handled.
 */
internal class PaywallControllerImpl(
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val stateToViewModelTransformer: PremiumScreenMapper,
    private val paywallStore: PaywallStore,
    private val coordinator: PaywallCoordinator,
    private val authManager: AuthPrompter,
    private val analyticsTracker: AnalyticsTracker
) : FeatureListener {

    override fun onViewCreated(
        view: PaywallContract,
        lifecycle: Lifecycle
    ) {
        // With CREATE_DESTROY, the bindings below start when the lifecycle is created and stop
        // when it is destroyed, and their handlers run on the computation dispatcher.
        bind(
            lifecycle,
            BinderLifecycleMode.CREATE_DESTROY,
            coroutinesDispatchersProvider.computationDispatcher,
        ) {
            paywallStore.states.map { state -> stateToViewModelTransformer(state) } bindTo view

            view.events.filterIsInstance<PaywallContract.PaywallEvent.OnPageSelected>().throttleClicks() bindTo { event ->
                paywallStore.accept(PaywallStore.Intent2.SelectProduct(event.product))
            }

            // Analytics is sent before the intent, so source and product come from the state
            // before the period change, while the period comes from the event itself.
            view.events.filterIsInstance<PaywallContract.PaywallEvent.OnPeriodClicked>().throttleClicks() bindTo { event ->
                analyticsTracker.trackSubscriptionTypeTapped(
                    source = paywallStore.state.source,
                    period = event.period,
                    product = paywallStore.state.selectedProduct,
                )

                paywallStore.accept(PaywallStore.Intent2.SelectPeriod(period = event.period))
            }

            view.events.filterIsInstance<PaywallContract.PaywallEvent.OnSubscribeClicked>().throttleClicks() bindTo {
                // A plain subscribe click carries no feature, so the subscribe analytics event
                // records a null feature.
                updateFeature(null)
            }

            view.events.filterIsInstance<PaywallContract.PaywallEvent.OnBackClicked>().throttleClicks() bindTo {
                coordinator.close()
            }

            view.events.filterIsInstance<PaywallContract.PaywallEvent.OnFeedbackClicked>().throttleClicks() bindTo {
                analyticsTracker.trackFeedbackTapped()

                coordinator.openSubscriptionPlans()
            }

            view.events.filterIsInstance<PaywallContract.PaywallEvent.OnFeatureClicked>().throttleClicks() bindTo { event ->
                analyticsTracker.trackPremiumFeatureTapped(
                    feature = event.feature,
                    period = paywallStore.state.selectedPeriod,
                    product = paywallStore.state.selectedProduct,
                )

                // The plan id is read from the store's state when the feature is tapped, so it
                // reflects whichever product and period are selected at that moment.
                coordinator.showVelvoNix(
                    planId = paywallStore.state.getStoreProductId(),
                    feature = event.feature
                )
            }

            // Only a successful purchase navigates. The failure and completion labels below only
            // record analytics.
            paywallStore.labels.filterIsInstance<PaywallStore.Label.PurchaseSuccess>() bindTo {
                coordinator.openPaymentMethods()
            }

            paywallStore.labels.filterIsInstance<PaywallStore.Label.TransactionFailed>() bindTo {
                analyticsTracker.trackSubscriptionFailed(
                    source = paywallStore.state.source,
                    period = paywallStore.state.selectedPeriod,
                    product = paywallStore.state.selectedProduct,
                )
            }

            paywallStore.labels.filterIsInstance<PaywallStore.Label.TransactionCompleted>() bindTo {
                analyticsTracker.trackSubscriptionSuccess(
                    source = paywallStore.state.source,
                    period = paywallStore.state.selectedPeriod,
                    product = paywallStore.state.selectedProduct,
                )
            }

            // distinctUntilChanged lets the first product through and then only real changes.
            // Selecting the same product again logs no new screen view. The source is read from
            // the store's latest state rather than from the mapped value.
            paywallStore.states
                .map { state -> state.selectedProduct }
                .distinctUntilChanged() bindTo { plan ->
                    analyticsTracker.trackScreenViewed(
                        source = paywallStore.state.source,
                        product = plan,
                    )
                }
        }
    }

    /**
     * Takes the same purchase path as the subscribe button, except that the chosen feature reaches
     * the analytics event.
     */
    override fun onFeatureSelected(feature: Feature?) {
        updateFeature(feature)
    }

    private fun updateFeature(feature: Feature?) {
        analyticsTracker.trackSubscribeTapped(
            feature = feature,
            source = paywallStore.state.source,
            period = paywallStore.state.selectedPeriod,
            product = paywallStore.state.selectedProduct,
        )

        // When already authorized, the purchase starts at once with the store product id from the
        // current state.
        if (authManager.isAuthorized) {
            coordinator.purchase(
                productId = paywallStore.state.getStoreProductId(),
                offerId = "premium",
            )
        } else {
            // Purchase once the user becomes authorized
            coordinator.observeAuthorized()
                .collectIn(CoroutineScope(coroutinesDispatchersProvider.computationDispatcher)) {
                    // False emissions are skipped. The scope is created on each call and is not
                    // tied to the view lifecycle, and nothing here cancels the collection, so
                    // every later true emission starts another purchase. The product id is read
                    // when authorization arrives, so a product changed while waiting is the one
                    // bought.
                    if (!it) return@collectIn

                    coordinator.purchase(
                        productId = paywallStore.state.getStoreProductId(),
                        offerId = "premium",
                    )
                }
        }
    }
}
