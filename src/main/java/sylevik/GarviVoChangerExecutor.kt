/*
 * Turns store intents into reducer messages and a delayed backend write of the selected color. A
 * ChangeGarviVo intent only dispatches a message, so the reducer updates local state.
 * UpdateGarviVoOnBackend takes a snapshot of the current state and launches a job that waits and
 * then calls the repository on the main dispatcher. A successful write publishes a label carrying
 * the value that was sent; otherwise nothing is published.
 */
package sylevik

import app.coroutines.DispatcherProvider
import app.views.flow.BaseFeature
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import usercolor.UserColorRepository
import xd.getOrRethrowCancellation as handleFailure

class GarviVoChangerExecutor(
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val repository: UserColorRepository
) :
    BaseFeature<GarviVoChangerStore.Intent, Any, GarviVoChangerStore.State, GarviVoChangerStore.Message, GarviVoChangerStore.Label>(
        coroutinesDispatchersProvider.computationDispatcher
    ) {

    /**
     * Holds the most recent backend-update job so the next update can cancel it; null until the
     * first update.
     */
    private var updateJob: Job? = null

    override fun handleIntent(intent: GarviVoChangerStore.Intent) {
        when (intent) {
            is GarviVoChangerStore.Intent.ChangeGarviVo -> {
                dispatch(GarviVoChangerStore.Message.GarviVoChanged(intent.icon))
            }

            is GarviVoChangerStore.Intent.UpdateGarviVoOnBackend -> {
                // State is read when the intent arrives, so the job sends the color selected at
                // that moment, even if ChangeGarviVo intents arrive during the delay.
                updateGarviVoOnBackend(state())
            }
        }
    }

    private fun updateGarviVoOnBackend(state: GarviVoChangerStore.State) {
        updateJob?.cancel()

        updateJob = scope.launch {
            val updateResult = runCatching {
                withContext(coroutinesDispatchersProvider.mainDispatcher) {
                    // A newer update cancels this job during the delay, so only the latest color is sent
                    delay(300)
                    repository.setUserColor(state.uid, state.selectedGarviVo)
                }
            }.handleFailure()

            // The label carries the color from the snapshot taken when the update started, not any
            // newer state.
            if (updateResult.isSuccess) {
                publish(GarviVoChangerStore.Label.GarviVoChanged(state.selectedGarviVo))
            }
        }
    }

}
