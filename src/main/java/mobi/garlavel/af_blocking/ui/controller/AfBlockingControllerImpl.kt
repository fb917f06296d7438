/*
 * Connects an AfBlocking store to its view. The store is created once per controller. Its states
 * are deduplicated and mapped into view models and view commands, its labels into commands, and
 * its finished states and launch labels into analytics events. onViewCreated starts all four
 * bindings for the lifecycle's create-to-destroy window on the main dispatcher, then sends the
 * launch intent on the first onCreate. The label analytics run inside the labels flow, so they
 * fire only while the labels binding collects it.
 */
package mobi.garlavel.af_blocking.ui.controller

import co.`milavia`.bricks.Assert
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import mobi.garlavel.af_blocking.analytics.AfBlockingFeatureAnalytics
import mobi.garlavel.af_blocking.domain.store.AfBlockingStore
import mobi.garlavel.af_blocking.domain.store.AfBlockingStore.Intent
import mobi.garlavel.af_blocking.domain.store.AfBlockingStore.Label
import mobi.garlavel.af_blocking.domain.store.AfBlockingStore.State
import mobi.garlavel.af_blocking.domain.store.AfBlockingStoreFactory
import mobi.garlavel.af_blocking.ui.transformers.LabelToCommandTransformer
import mobi.garlavel.af_blocking.ui.transformers.StateToCommandTransformer
import mobi.garlavel.af_blocking.ui.transformers.StateToModelTransformer
import mobi.garlavel.af_blocking.ui.view.AfBlockingView
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider

class AfBlockingControllerImpl @Inject constructor(
    afBlockingStoreFactory: AfBlockingStoreFactory,
    private val dispatchersProvider: CoroutinesDispatchersProvider,
    private val labelToCommandTransformer: LabelToCommandTransformer,
    private val stateToModelTransformer: StateToModelTransformer,
    private val stateToCommandTransformer: StateToCommandTransformer,
    private val afBlockingFeatureAnalytics: AfBlockingFeatureAnalytics
) : AfBlockingController {

    internal val store: AfBlockingStore = afBlockingStoreFactory.create()
    /**
     * Each binding below collects this flow separately; distinctUntilChanged drops consecutive
     * equal states, so the view and analytics do not react to repeats.
     */
    private val statesFlow: Flow<State> = store.states
        .distinctUntilChanged()
    private val labelsFlow: Flow<Label> = store.labels
        .onEach(::analyzeLabel)

    /**
     * Only the launch label produces an analytics event; every other label maps to Unit so the
     * when stays an expression.
     */
    private fun analyzeLabel(label: Label) = when (label) {
        is Label.StoreIsLaunched -> afBlockingFeatureAnalytics.featureIsLaunched()
        else -> Unit
    }

    private fun analyzeFinishedState(state: State) {
        Assert.assertTrue("isn't finished", state.isFinished)

        // Success needs both a status and a duration. For example, a status with a null duration
        // still takes the failure path, which passes the null duration and the timeout flag.
        if (state.conversionStatus != null && state.takenMsToReceiveConversionData != null) {
            afBlockingFeatureAnalytics.successfullyReceivedAppsFlyerConversionData(
                state.conversionStatus,
                state.conversionMediaSource,
                state.conversionCampaign,
                state.takenMsToReceiveConversionData
            )
        } else {
            afBlockingFeatureAnalytics.failedToReceiveAppsFlyerConversionData(
                state.takenMsToReceiveConversionData,
                state.isTimedOut
            )
        }
    }

    private fun BindingsBuilder.bindLabelsToCommands(view: AfBlockingView) {
        labelsFlow
            .mapNotNull { labelToCommandTransformer(it) }
            .bindTo(view::handleCommand)
    }

    private fun BindingsBuilder.bindStatesAnalytics() {
        statesFlow
            .filter { it.isFinished && !store.isFinishedStateReported }
            .bindTo {
                store.isFinishedStateReported = true
                analyzeFinishedState(it)
            }
    }

    private fun BindingsBuilder.bindStatesToCommands(view: AfBlockingView) {
        statesFlow
            .mapNotNull { stateToCommandTransformer(it) }
            .bindTo(view::handleCommand)
    }

    private fun BindingsBuilder.bindStatesToModels(view: AfBlockingView) {
        statesFlow
            .map { stateToModelTransformer(it) }
            .bindTo(view)
    }

    override fun onViewCreated(view: AfBlockingView, lifecycle: Lifecycle) {
        // CREATE_DESTROY starts collection at onCreate and cancels it at onDestroy; collectors run
        // on the main dispatcher because they update the view.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchersProvider.mainDispatcher) {
            bindStatesToModels(view)
            bindStatesToCommands(view)
            bindLabelsToCommands(view)
            bindStatesAnalytics()
        }

        lifecycle.subscribe(object : Lifecycle.Callbacks {
            override fun onCreate() {
                // Unsubscribing first means the launch intent is sent only on the first onCreate
                // this callback sees.
                lifecycle.unsubscribe(this)
                store.accept(Intent.OnStoreIsLaunched)
            }
        })
    }
}
