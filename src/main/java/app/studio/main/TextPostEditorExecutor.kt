/*
 * Turns editor intents and import actions into state changes for the reducer and one-off results
 * for the screen. It runs two background flows on the feature scope. Pre-cropping validates picked
 * media and fetches its boundaries. Publishing validates a snapshot of the current state and sends
 * it to the publish presenter. Both flows set the progress flag to true at the start and back to
 * false at the end, and both report any failure to the error handler.
 */
package app.studio.main

import android.content.ContentResolver
import android.net.Uri
import app.coroutines.DispatcherProvider
import app.views.flow.BaseFeature
import error.ErrorHandler
import error.ScreenError
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext
import app.studio.main.PostPublishFeature.ImportIntent
import app.studio.main.PostPublishFeature.Intent2
import app.studio.main.PostPublishFeature.PostPublishState
import app.studio.main.PostPublishFeature.StateChange
import mobi.garlavel.studio.main.model.StudioMediaContent
import mobi.garlavel.studio.main.model.StudioPublishContent
import publication.PublishPresenter
import xd.getOrRethrowCancellation
import studio.rennono.BoundariesController
import studio.zallario.StudioContentValidator
import studio.talmetec.StudioAnalytics

internal class TextPostEditorExecutor(
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val contentResolver: ContentResolver,
    private val studioBoundariesController: BoundariesController,
    private val studioPublishController: PublishPresenter,
    private val studioErrorConsumer: ErrorHandler,
    private val studioRestrictionsController: StudioContentValidator,
) : BaseFeature<Intent2, ImportIntent, PostPublishState, StateChange, PostPublishFeature.Result>(coroutinesDispatchersProvider.computationDispatcher) {

    /**
     * An imported item skips the URI step and goes straight to pre-cropping, the same path a
     * picked URI takes after it is wrapped.
     */
    override fun handleAction(action: ImportIntent) {
        when (action) {
            is ImportIntent.ImportContent -> startPreCropping(action.mediaContent)
        }
    }

    /**
     * Field edits only dispatch a state change. Picking content and publishing start asynchronous
     * work, and Publish reads the state as it is when the intent arrives.
     */
    override fun handleIntent(intent: Intent2) {
        when (intent) {
            is Intent2.PickContent -> createMediaContent(intent.uri)?.let { startPreCropping(it) }
            is Intent2.UpdateContent -> dispatch(StateChange.ContentChanged(intent.mediaContent))
            is Intent2.PickGeo -> dispatch(StateChange.GeoChanged(intent.geo))
            is Intent2.UpdateTags -> dispatch(StateChange.TagsChanged(intent.tags))
            is Intent2.UpdateTime -> dispatch(StateChange.TimeChanged(intent.time))
            is Intent2.UpdateTitle -> dispatch(StateChange.TitleChanged(intent.title))
            is Intent2.UpdateDescription -> dispatch(StateChange.DescriptionChanged(intent.description))
            is Intent2.Publish -> publishContent(state)
            is Intent2.ChangeContentVisibility -> dispatch(StateChange.ContentVisibilityChanged)
            is Intent2.RemovePickedContent -> dispatch(StateChange.ContentRemoved)
        }
    }

    /**
     * Returns null for a null URI, so a cancelled pick starts nothing. The media keeps the URI
     * string, the resolver's MIME type (falling back to "text/plain") and the fixed label
     * "photos". It also emits ContentSelected before pre-cropping starts.
     */
    private fun createMediaContent(uri: Uri?): StudioMediaContent? {
        return uri?.let {
            val authority = uri.toString()
            val mimeType = contentResolver.getType(it) ?: "text/plain"
            return@let StudioMediaContent(authority, uri, mimeType, "photos").also { media ->
                publish(PostPublishFeature.Result.ContentSelected(media))
            }
        }
    }

    private fun publishContent(state: PostPublishState) {
        // Drops a second Publish while a pre-crop or publish is still running, so the same post is
        // not sent twice.
        if (state.inProgress) return

        scope.launch {
            val result = runCatching {
                // Progress is set inside runCatching, so it is always reset below even when
                // validation or publishing throws.
                dispatch(StateChange.ProgressChanged(true))
                withContext(coroutinesDispatchersProvider.ioDispatcher) {
                    val publishContent = StudioPublishContent(
                        state.mediaContent,
                        state.tags,
                        state.geo,
                        state.isForSubsOnly,
                        if (state.time != 0L) state.time else null,
                        state.title,
                        state.description
                    )
                    // Validation must emit before publishing begins, and only the first emission
                    // of each stream is awaited.
                    studioRestrictionsController.preparePublishContent(publishContent)
                        .awaitFirst()
                        .run { studioPublishController.publish(this).awaitFirst() }
                }
            }.getOrRethrowCancellation()
            result.exceptionOrNull()?.let {
                studioErrorConsumer.accept(ScreenError(it, StudioAnalytics.mediaTypeName("text/plain"), "publish"))
            }
            dispatch(StateChange.ProgressChanged(false))
            // Published is emitted only on success, after progress has already been cleared.
            if (result.isSuccess) publish(PostPublishFeature.Result.Published)
        }
    }


    /**
     * A null item ends here without touching progress.
     */
    private fun startPreCropping(content: StudioMediaContent?) {
        content ?: return

        scope.launch {
            val result = runCatching {
                dispatch(StateChange.ProgressChanged(true))
                withContext(coroutinesDispatchersProvider.ioDispatcher) {
                    // The boundaries come from the item as it is after validation, and they are
                    // passed on in PreCroppingFinished.
                    studioRestrictionsController.prepareMediaContent(content, true)
                        .awaitFirst()
                        .run { studioBoundariesController.getBoundaries(this) }
                }
            }.getOrRethrowCancellation()
            result.exceptionOrNull()?.let {
                studioErrorConsumer.accept(ScreenError(it, StudioAnalytics.mediaTypeName("text/plain"), "choose"))
            }
            if (result.isSuccess) {
                // On success, the picked URI is stored before the result is emitted. Progress is
                // cleared only after that, in both the success and the failure case.
                dispatch(StateChange.ContentPicked(content.uri))
                publish(PostPublishFeature.Result.PreCroppingFinished(content, result.getOrThrow()))
            }
            dispatch(StateChange.ProgressChanged(false))
        }
    }
}
