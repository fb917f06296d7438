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
import mime.StudioMimeType
import mobi.garlavel.studio.main.model.StudioMediaContent
import mobi.garlavel.studio.main.model.StudioPublishContent
import publication.PublishPresenter
import xd.getOrRethrowCancellation
import studio.rennono.BoundariesController
import studio.zallario.StudioContentValidator

/**
 * Turns intents and actions into State messages for the reducer and one-off Events. Preparing,
 * measuring and publishing run on the IO dispatcher.
 */
internal class TextPostEditorExecutor(
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val contentResolver: ContentResolver,
    private val studioBoundariesController: BoundariesController,
    private val studioPublishController: PublishPresenter,
    private val studioErrorConsumer: ErrorHandler,
    private val studioRestrictionsController: StudioContentValidator,
) : BaseFeature<Intent, Action, ScreenState, State, Event>(coroutinesDispatchersProvider.getComputationDispatcher()) {

    override fun handleAction(action: Action) {
        when (action) {
            is ImportedContentAction -> startPreCropping(action.content)
        }
    }

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is MediaPicked -> createMediaContent(intent.uri)?.let { startPreCropping(it) }
            is ContentChanged -> postMessage(State.ContentChanged(intent.content))
            is LocationChanged -> postMessage(State.LocationChanged(intent.latLng))
            is FontChanged -> postMessage(State.FontChanged(intent.font))
            is DurationChanged -> postMessage(State.DurationChanged(intent.durationMs))
            is MediaChanged -> postMessage(State.MediaChanged(intent.media))
            is FilterChanged -> postMessage(State.FilterChanged(intent.filter))
            is Publish -> publishContent(state)
            is Back -> postMessage(State.CloseRequested)
            is Reset -> postMessage(State.Reset)
        }
    }

    private fun createMediaContent(uri: Uri?): StudioMediaContent? {
        return uri?.let {
            val authority = uri.toString()
            // A null type from the resolver falls back to "text/plain".
            val mimeType = contentResolver.getType(it) ?: "text/plain"
            // ContentCreated is emitted before pre-cropping starts, so it precedes any
            // CropRequested for the same media.
            return@let StudioMediaContent(authority, uri, mimeType, "photos").also { media ->
                sendEffect(Event.ContentCreated(media))
            }
        }
    }

    private fun publishContent(state: ScreenState) {
        // A blocked state returns at once, posting no loading flag and no error.
        if (state.isBlocked) return

        scope.launch {
            val result = runCatching {
                postMessage(State.Loading(true))
                withContext(coroutinesDispatchersProvider.getIoDispatcher()) {
                    // A zero duration is sent as null rather than as 0.
                    val publishContent = StudioPublishContent(
                        state.content,
                        state.fontName,
                        state.colorFilter,
                        state.isControlsVisible,
                        if (state.durationMs != 0L) state.durationMs else null,
                        state.longitude,
                        state.aspectRatio
                    )
                    // The validator's prepared value is what gets published, not the raw content.
                    studioRestrictionsController.preparePublishContent(publishContent)
                        .awaitFirst()
                        .run { studioPublishController.publish(this).awaitFirst() }
                }
            }.getOrRethrowCancellation()
            result.exceptionOrNull()?.let {
                studioErrorConsumer.accept(ScreenError(it, StudioMimeType.fromMimeType("text/plain"), "publish"))
            }
            // Loading is cleared after both success and failure, so the indicator never stays on
            // after an error.
            postMessage(State.Loading(false))
        }
    }


    private fun startPreCropping(content: StudioMediaContent?) {
        // Null content is ignored without changing the loading state.
        content ?: return

        scope.launch {
            val result = runCatching {
                postMessage(State.Loading(true))
                withContext(coroutinesDispatchersProvider.getIoDispatcher()) {
                    studioRestrictionsController.prepareMediaContent(content, true)
                        .awaitFirst()
                        .run { studioBoundariesController.getBoundaries(this) }
                }
            }.getOrRethrowCancellation()
            result.exceptionOrNull()?.let {
                studioErrorConsumer.accept(ScreenError(it, StudioMimeType.fromMimeType("text/plain"), "choose"))
            }
            // The crop effect goes out only when preparing and measuring both succeeded. On
            // failure the error is reported instead.
            if (result.isSuccess) {
                postMessage(State.AspectRatioChanged(content.aspectRatio))
                sendEffect(Event.CropRequested(content, result.getOrThrow()))
            }
            postMessage(State.Loading(false))
        }
    }
}
