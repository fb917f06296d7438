package app.textpost.editor

import androidx.appcompat.app.p_2
import app.posteditor.PublishFeature
import app.studio.main.PostPublishFeature
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import lifecycle.CallbackRegistry
import rx.ext.disposeSafely

class TextPostEditorControllerImpl @Inject constructor(
    private val publishStore: TextPostPublishFeatureWrapper,
    private val analyticsManager: PostEditorAnalyticsManager,
    private val launchQueueInteractor: LaunchQueueInteractor,
    private val studioMediaContentRouter: StudioMediaContentRouter,
    private val postEditorSubscriptionManager: PostEditorSubscriptionManager,
    private val postEditorSubscriptionTrigger: PostEditorSubscriptionTrigger,
    private val geopromoManager: GeopromoManager,
    private val openSubscriptionFromTextPostEditor: OpenSubscriptionFromTextPostEditor,
    private val displayTextView: DisplayTextView,
    private val analyticsContentTypeProvider: AnalyticsContentTypeProvider
) : PostEditorController {

    private var subsDialog: p_2? = null
    private var onboardingDialog: p_2? = null
    private var locationDisposable: Disposable? = null

    internal inner class ContentUriUpdater {

        suspend fun invoke(action: PublishFeature.PublishAction.OnEditClicked) {
            // Tracked before the null checks, so every edit click is recorded, even one that opens
            // nothing.
            analyticsManager.track("edit_content", publishStore.state.videoProgress, "main")
            val studioMediaContent = publishStore.state.videoProgress

            // Both the media content and the URI must be non-null for an edit to start. Otherwise
            // the call returns with no edit, although the analytics event above has already been
            // sent.
            if (studioMediaContent != null) {
                val contentUri = publishStore.state.photoOperationInProgress
                if (contentUri != null) {
                    // Copy the content with the current URI
                    val studioMediaContentWithTag = studioMediaContent.copy(uri = contentUri)
                    this@TextPostEditorControllerImpl.handleContentEdit(studioMediaContentWithTag, null)
                }
            }
        }
    }

    internal inner class TextChangedUpdater {

        suspend fun invoke(action: PublishFeature.PublishAction.OnTitleChanged) {
            publishStore.accept(PostPublishFeature.Action.TitleChanged(action.text))
        }
    }

    internal inner class DescriptionChangedUpdater {

        suspend fun invoke(action: PublishFeature.PublishAction.OnDescriptionChanged) {
            publishStore.accept(PostPublishFeature.Action.DescriptionChanged(action.text))
        }
    }

    internal inner class LocationRequestHandler {

        suspend fun invoke(action: PublishFeature.PublishAction.OnGeoClicked) {
            // The analytics event is sent before the location request starts, whatever that
            // request's outcome.
            analyticsManager.track("location", publishStore.state.videoProgress, "main")
            this@TextPostEditorControllerImpl.onRequestLocation()
        }
    }

    inner class DialogLifecycleObserver : CallbackRegistry.LifecycleCallbacks {
        /**
         * Releases the location subscription and closes any open dialogs when the lifecycle ends.
         * The safe calls make this a no-op for dialogs that were never shown.
         */
        override fun onDestroy() {
            this@TextPostEditorControllerImpl.locationDisposable.disposeSafely()
            this@TextPostEditorControllerImpl.subsDialog?.dismiss()
            this@TextPostEditorControllerImpl.onboardingDialog?.dismiss()
        }
    }

    /**
     * Passes on only OnBackClicked values and silently drops everything else. The numbered
     * collectors below follow the same pattern, each for a different action type.
     */
    class FirstEventFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is PublishFeature.PublishAction.OnBackClicked) {
                downstream.emit(value)
            }
        }
    }

    /**
     * Each collect call wraps its own collector around the upstream, so the filter runs separately
     * for every collector. Nothing is shared between them.
     */
    class FirstEventFilterFlow(private val upstream: Flow<*>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(FirstEventFilterCollector(collector))
        }
    }

    class SecondEventFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is PublishFeature.PublishAction.OnCalendarClicked) {
                downstream.emit(value)
            }
        }
    }

    class SecondEventFilterFlow(private val upstream: Flow<*>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(SecondEventFilterCollector(collector))
        }
    }

    class ThirdEventFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is PublishFeature.PublishAction.OnVisibilityClicked) {
                downstream.emit(value)
            }
        }
    }

    class ThirdEventFilterFlow(private val upstream: Flow<*>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(ThirdEventFilterCollector(collector))
        }
    }

    class FourthEventFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is PublishFeature.PublishAction.OnTitleFocused) {
                downstream.emit(value)
            }
        }
    }

    class FourthEventFilterFlow(private val upstream: Flow<*>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(FourthEventFilterCollector(collector))
        }
    }

    class FifthEventFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is PublishFeature.PublishAction.OnDescriptionFocused) {
                downstream.emit(value)
            }
        }
    }

    class FifthEventFilterFlow(private val upstream: Flow<*>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(FifthEventFilterCollector(collector))
        }
    }
}
