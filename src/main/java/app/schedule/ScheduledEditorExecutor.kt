/*
 * Turns editor intents into state messages and backend requests. Time intents become TimeChanged
 * messages directly. Delete and update launch coroutines in the base scope that set Progress, run
 * the request on the main dispatcher and await its first emission, then publish Exit on success.
 * Failures go to the error handler, and Progress is cleared after both outcomes.
 */
package app.schedule

import app.coroutines.DispatcherProvider
import app.schedule.ScheduledEditorContract.Intent2
import app.schedule.ScheduledEditorContract.Label
import app.schedule.ScheduledEditorContract.Message2
import app.schedule.ScheduledEditorContract.State
import app.views.flow.BaseFeature
import content.request.ContentDeleteRequest
import content.request.ContentPatchRequest
import error.ErrorHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitFirst
import mobi.garlavel.studio.textpost.domain.model.ScheduledTimeSec
import xd.getOrRethrowCancellation as rethrowCancellation

class ScheduledEditorExecutor(
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val removeRepository: ContentDeleteRequest,
    private val patchRepository: ContentPatchRequest,
    private val studioErrorConsumer: ErrorHandler
) : BaseFeature<Intent2, Any, State, Message2, Label>(
    coroutinesDispatchersProvider.computationDispatcher
) {

    override fun handleIntent(intent: Intent2): Unit = when (intent) {
        is Intent2.SetTime -> dispatch(Message2.TimeChanged(intent.time))
        is Intent2.ResetTime -> dispatch(Message2.TimeChanged(ScheduledTimeSec(0)))
        is Intent2.DeleteContent -> deleteContent(state)
        is Intent2.UpdateContent -> patchContent(state)
    }

    /**
     * Receives the State snapshot taken when the intent arrived. A null mediaContent makes the !!
     * throw inside runCatching, so it reaches the error handler like a failed request.
     */
    private fun deleteContent(state: State) {
        scope.launch {
            val deleteResult = runCatching {
                dispatch(Message2.Progress(true))
                withContext(coroutinesDispatchersProvider.mainDispatcher) {
                    removeRepository.deleteContent(state.mediaContent!!.contentId).awaitFirst()
                }
            }.rethrowCancellation()
            // Exit is published only on success. Any failure then goes to the error handler, and
            // Progress(false) follows in both cases so the progress flag is reset.
            if (deleteResult.isSuccess) {
                publish(Label.Exit)
            }
            deleteResult.exceptionOrNull()?.let { studioErrorConsumer.accept(it) }
            dispatch(Message2.Progress(false))
        }
    }

    private fun patchContent(state: State) {
        val mediaContent = state.mediaContent!!
        // Nothing to patch when the publish time is unchanged
        if (mediaContent.publishAtSec == state.scheduledPostTimeSec.value) {
            // For example, publishAtSec 1000 with scheduledPostTimeSec 1000 exits at once with no
            // request and no Progress messages, while 1200 goes on to the patch.
            publish(Label.Exit)
            return
        }
        scope.launch {
            val patchResult = runCatching {
                dispatch(Message2.Progress(true))
                withContext(coroutinesDispatchersProvider.mainDispatcher) {
                    // Only the publish time is sent; every other patch argument is null.
                    patchRepository.patchContent(
                        mediaContent.contentId,
                        null,
                        null,
                        state.scheduledPostTimeSec.value,
                        null,
                        null,
                        null
                    ).awaitFirst()
                }
            }.rethrowCancellation()
            if (patchResult.isSuccess) {
                publish(Label.Exit)
            }
            patchResult.exceptionOrNull()?.let { studioErrorConsumer.accept(it) }
            dispatch(Message2.Progress(false))
        }
    }
}
