/*
 * Declares the MVIKotlin store contract for a step that waits for AppsFlyer conversion data. It
 * has one launch intent, a state with progress, timeout and finished flags plus optional
 * conversion fields, internal messages for results and a bootstrap action.
 */
package mobi.garlavel.af_blocking.domain.store

import com.arkivanov.mvikotlin.core.store.Store

interface AfBlockingStore : Store<AfBlockingStore.Intent, AfBlockingStore.State, AfBlockingStore.Label> {
    /**
     * This mutable flag sits outside State, so changing it emits no new state; the factory's
     * implementation starts it at false.
     */
    var isFinishedStateReported: Boolean

    sealed interface Intent {
        object OnStoreIsLaunched : Intent
    }

    /**
     * The default values form the initial state the factory passes in: not in progress, not timed
     * out, not finished and no conversion data.
     */
    data class State(
        val isInProgress: Boolean = false,
        val isTimedOut: Boolean = false,
        val isFinished: Boolean = false,
        val conversionStatus: String? = null,
        val conversionMediaSource: String? = null,
        val conversionCampaign: String? = null,
        val takenMsToReceiveConversionData: Long? = null,
    )

    sealed interface Message {
        object ProgressStarted : Message
        object ProgressEnded : Message
        object WorkIsDone : Message

        data class SuccessfullyReceivedAppsFlyerConversionData(
            val afStatus: String,
            val afMediaSource: String?,
            val afCampaign: String?,
            val tookMs: Long,
        ) : Message

        /**
         * Unlike the success message, tookMs is nullable here, so a failure may carry no elapsed
         * time.
         */
        data class FailedToReceiveAppsFlyerConversionData(
            val tookMs: Long?,
            val isTimedOut: Boolean,
        ) : Message
    }

    sealed interface Label {
        object StoreIsLaunched : Label
    }

    /**
     * In MVIKotlin, actions are produced by the bootstrapper and handled by the executor.
     */
    sealed interface Action {
        object SubscribeToAppsflyerData : Action
    }
}
