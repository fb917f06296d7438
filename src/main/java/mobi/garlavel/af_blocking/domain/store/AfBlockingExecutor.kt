/*
 * Turns the bootstrap action into a one-shot wait for the first AppsFlyer attribution result,
 * bounded by the experiment manager's timeout, and reports the outcome as store messages. Progress
 * messages bracket the wait. One success or failure message follows, and WorkIsDone comes last.
 * The launch intent touches no state and is only republished as a label.
 */
package mobi.garlavel.af_blocking.domain.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import javax.inject.Inject

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withTimeoutOrNull

import mobi.garlavel.analytics.ab.AfStatusBlockingExperimentManager
import mobi.garlavel.analytics.flyer.AppsFlyerLogger
import mobi.garlavel.analytics.flyer.data.AppsFlyerResult
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider

class AfBlockingExecutor @Inject constructor(
    private val appsFlyerLogger: AppsFlyerLogger,
    private val experimentManager: AfStatusBlockingExperimentManager,
    dispatchersProvider: CoroutinesDispatchersProvider
) : CoroutineExecutor<AfBlockingStore.Intent, AfBlockingStore.Action, AfBlockingStore.State, AfBlockingStore.Message, AfBlockingStore.Label>(dispatchersProvider.mainDispatcher) {

    /**
     * A result whose conversion attributes have no afStatus counts as a failure, not a timeout.
     * Media source and campaign are passed through as they are, possibly null.
     */
    private fun mapSentDataToMessage(result: AppsFlyerResult.DataIsSentToAppServer): AfBlockingStore.Message {
        val attrs = result.appsFlyerConversionAttrs
        return attrs.afStatus?.let { afStatus ->
            AfBlockingStore.Message.SuccessfullyReceivedAppsFlyerConversionData(
                afStatus = afStatus,
                afMediaSource = attrs.afMediaSource,
                afCampaign = attrs.afCampaign,
                tookMs = result.tookMsToReceiveResponseFromSdk
            )
        } ?: AfBlockingStore.Message.FailedToReceiveAppsFlyerConversionData(
            tookMs = result.tookMsToReceiveResponseFromSdk,
            isTimedOut = false
        )
    }

    private fun mapFailedSendToMessage(result: AppsFlyerResult.FailedToSendDataToAppServer) =
        AfBlockingStore.Message.FailedToReceiveAppsFlyerConversionData(
            tookMs = result.tookMsToReceiveResponseFromSdk,
            isTimedOut = false
        )

    /**
     * Used only when nothing arrived within the wait, so no elapsed time is known and tookMs is
     * null.
     */
    private fun failedToReceiveMessage() =
        AfBlockingStore.Message.FailedToReceiveAppsFlyerConversionData(
            tookMs = null,
            isTimedOut = true
        )

    private fun subscribeToAppsflyerData() {
        dispatch(AfBlockingStore.Message.ProgressStarted)
        scope.launch {
            // Yields null both when the timeout passes and when the flow ends without a matching
            // item, because firstOrNull also gives null. Both cases are reported as a timeout.
            val res = withTimeoutOrNull(experimentManager.timeOut) {
                // The Rx observable is collected as a flow. Only AppsFlyerResult items pass, and
                // firstOrNull stops collecting after the first one.
                appsFlyerLogger.installAttributionObserver.asFlow()
                    .filterIsInstance<AppsFlyerResult>()
                    .firstOrNull()
            }
            // Progress ends before the outcome message, so state shows isInProgress false before
            // the outcome fields change.
            dispatch(AfBlockingStore.Message.ProgressEnded)
            val message = when (res) {
                is AppsFlyerResult.DataIsSentToAppServer -> mapSentDataToMessage(res)
                is AppsFlyerResult.FailedToSendDataToAppServer -> mapFailedSendToMessage(res)
                null -> failedToReceiveMessage()
            }
            dispatch(message)
            // Sent after the outcome message, so when isFinished turns true the outcome fields are
            // already set.
            dispatch(AfBlockingStore.Message.WorkIsDone)
        }
    }

    override fun executeAction(action: AfBlockingStore.Action, getState: () -> AfBlockingStore.State) {
        when (action) {
            AfBlockingStore.Action.SubscribeToAppsflyerData -> subscribeToAppsflyerData()
        }
    }

    override fun executeIntent(intent: AfBlockingStore.Intent, getState: () -> AfBlockingStore.State) {
        when (intent) {
            // Only forwards a label to observers; the state is not read or changed.
            AfBlockingStore.Intent.OnStoreIsLaunched -> publish(AfBlockingStore.Label.StoreIsLaunched)
        }
    }
}
