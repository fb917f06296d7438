/*
 * Folds executor messages into state by copying it with only the affected fields changed. Progress
 * messages toggle isInProgress, outcome messages fill either the conversion fields or the timeout
 * fields, and WorkIsDone sets isFinished.
 */
package mobi.garlavel.af_blocking.domain.store

import com.arkivanov.mvikotlin.core.store.Reducer

object AfBlockingReducer : Reducer<AfBlockingStore.State, AfBlockingStore.Message> {

    override fun AfBlockingStore.State.reduce(msg: AfBlockingStore.Message): AfBlockingStore.State =
        when (msg) {
            AfBlockingStore.Message.ProgressEnded -> copy(isInProgress = false)
            AfBlockingStore.Message.ProgressStarted -> copy(isInProgress = true)
            is AfBlockingStore.Message.FailedToReceiveAppsFlyerConversionData -> copy(
                isTimedOut = msg.isTimedOut,
                takenMsToReceiveConversionData = msg.tookMs
            )
            is AfBlockingStore.Message.SuccessfullyReceivedAppsFlyerConversionData -> copy(
                conversionStatus = msg.afStatus,
                conversionMediaSource = msg.afMediaSource,
                conversionCampaign = msg.afCampaign,
                takenMsToReceiveConversionData = msg.tookMs
            )
            AfBlockingStore.Message.WorkIsDone -> copy(isFinished = true)
        }
}
