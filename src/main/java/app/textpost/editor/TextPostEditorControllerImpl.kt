/*
 * Connects a text-post editor screen to a post publishing store. Store states go through the state
 * mapper and are pushed to the view, and each view action becomes a store intent, a navigation
 * call, a location request or an analytics event. The content, scheduled and tags editors are
 * opened by first registering a result listener in a shared handler list and then navigating; each
 * result comes back to the store as a new intent. Store labels close the screen after publishing
 * and open the content editor after pre-cropping. The location subscription and both dialogs are
 * released when the view lifecycle is destroyed, and result listeners are released in onDestroy.
 */
package app.textpost.editor

import studio.talmetec.StudioAnalytics
import android.app.Activity
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import app.views.flow.toFlow
import app.views.flow.labels
import app.views.flow.states
import com.americasbestpics.R
import com.google.android.gms.maps.model.LatLng
import mobi.garlavel.config.ConfigProvider
import app.dialog.DialogHelper
import app.coroutines.DispatcherProvider
import com.github.terrakok.cicerone.ResultListenerHandler
import mobi.garlavel.extensions.throttleFirst
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import studio.evranor.mapper.PostPublishStateMapper
import mobi.garlavel.studio.editing.precropping.model.CropImageBoundaries
import mobi.garlavel.studio.main.model.StudioMediaContent
import mobi.garlavel.studio.v2.main.model.StudioMediaContent as StudioMediaContent2
import mobi.garlavel.studio.v2.editing.precropping.model.CropImageBoundaries as CropImageBoundaries2
import navigation.commands.MainCoordinator
import mobi.garlavel.app.prefs.Prefs
import app.lifecycle2.RouterLifecycleBinder
import app.results.ActivityResult
import io.reactivex.disposables.Disposable as Subscription
import rx.ext.disposeSafely
import app.studio.main.PostPublishFeature
import app.util2.VersionUtils
import app.posteditor.PublishFeature
import app.posteditor.PublishFeature.PublishAction

internal class TextPostEditorControllerImpl(
    private val textPostEditorStore: PostPublishFeature,
    private val textPostEditorTransformer: PostPublishStateMapper,
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val rootNavigationController: MainCoordinator,
    private val studioRequestLocationController: GeoLocationFlow,
    private val prefs: Prefs,
    private val dialogFactory: DialogHelper,
    private val studioAnalyticsManager: StudioAnalytics,
    private val pickMediaProvider: () -> Unit,
    private val resultListenerManager: RouterLifecycleBinder
) : GeoView {

    /**
     * Holds at most one running location request: requestLocation disposes the old one before
     * storing the new one, and view destruction disposes it.
     */
    private var locationDisposable: Subscription? = null
    /**
     * Kept so that showing the dialog again first dismisses the earlier one, and so that view
     * destruction can close it.
     */
    private var subsOnlyDialog: AlertDialog? = null
    private var onboardingDialog: AppCompatDialog? = null
    /**
     * Collects the result listener registrations of every opened editor; they are released only by
     * onDestroy, not by the view lifecycle.
     */
    private val disposables = CompositeDisposable()

    /**
     * Builds the analytics list of fields the user has set, read from the store state at the
     * moment of the call and joined with ", ". For example, a non-empty title, two tags and time 0
     * give "title, tags". Empty title or description strings count as unset.
     */
    private val changedFieldsString: String
        get() {
            val changedFields = ArrayList<String>()
            val state = textPostEditorStore.state
            state.title?.takeIf { it.isNotEmpty() }?.let { changedFields.add("title") }
            state.description?.takeIf { it.isNotEmpty() }?.let { changedFields.add("description") }
            state.mediaContent?.let { changedFields.add("content") }
            state.geo?.let { changedFields.add("location") }
            if (state.isForSubsOnly) {
                changedFields.add("visibility")
            }
            if (state.time > 0L) {
                changedFields.add("delay")
            }
            if (state.tags.isNotEmpty()) {
                changedFields.add("tags")
            }
            if (state.mediaContent?.hasCrop == true) {
                changedFields.add("crop")
            }
            if (state.mediaContent?.hasCaptionText == true) {
                changedFields.add("caption")
            }
            return changedFields.joinToString()
        }

    override fun onUriSelected(uri: Uri?) {
        textPostEditorStore.accept(PostPublishFeature.Intent2.PickContent(uri))
    }

    override fun onDestroy() {
        disposables.dispose()
    }

    /**
     * The bindings run on the computation dispatcher and, in CREATE_DESTROY mode, stay active from
     * lifecycle create until destroy.
     */
    override fun onViewCreated(view: PublishFeature, lifecycle: Lifecycle) {
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, coroutinesDispatchersProvider.computationDispatcher) {
            bindViewModel(view, lifecycle)
        }
    }

    private fun BindingsBuilder.bindViewModel(view: PublishFeature, lifecycle: Lifecycle) {
        // Every store state is converted by the mapper before it reaches the view, so the view
        // never sees the raw store state.
        textPostEditorStore.states.map { textPostEditorTransformer(it) } bindTo view
        // The changed-fields string is computed before navigating back, so it reflects the state
        // at the moment the user leaves.
        view.toFlow().filterIsInstance<PublishFeature.PublishAction.OnBackClicked>().throttleFirst() bindTo {
            studioAnalyticsManager.trackEditorClosed(changedFieldsString)
            rootNavigationController.navigateBack()
        }
        view.toFlow().filterIsInstance<PublishFeature.PublishAction.OnPublishClicked>().throttleFirst() bindTo {
            textPostEditorStore.accept(PostPublishFeature.Intent2.Publish)
        }
        // The screen closes only when the store reports a Published label, not when Publish is
        // clicked.
        textPostEditorStore.labels.filterIsInstance<PostPublishFeature.Result.Published>() bindTo {
            rootNavigationController.navigateBack()
        }
        view.toFlow().filterIsInstance<PublishFeature.PublishAction.PickMediaClicked>().throttleFirst() bindTo {
            pickMediaProvider()
        }
        view.toFlow().filterIsInstance<PublishFeature.PublishAction.OnClearClicked>().throttleFirst() bindTo {
            textPostEditorStore.accept(PostPublishFeature.Intent2.RemovePickedContent)
        }
        // Text change actions are not throttled, so each edit reaches the store as UpdateTitle or
        // UpdateDescription.
        view.toFlow().filterIsInstance<PublishFeature.PublishAction.OnTitleChanged>() bindTo {
            textPostEditorStore.accept(PostPublishFeature.Intent2.UpdateTitle(it.text))
        }
        view.toFlow().filterIsInstance<PublishFeature.PublishAction.OnDescriptionChanged>() bindTo {
            textPostEditorStore.accept(PostPublishFeature.Intent2.UpdateDescription(it.text))
        }
        view.toFlow().filterIsInstance<PublishFeature.PublishAction.OnGeoClicked>().throttleFirst() bindTo {
            requestLocation()
        }
        view.toFlow().filterIsInstance<PublishFeature.PublishAction.OnHashtagClicked>().throttleFirst() bindTo {
            studioAnalyticsManager.trackEditorOpened(
                "tags", textPostEditorStore.state.mediaContent, "main"
            )
            openTagsEditor()
        }
        view.toFlow().filterIsInstance<PublishFeature.PublishAction.OnCalendarClicked>().throttleFirst() bindTo {
            openScheduledEditor()
        }
        view.toFlow().filterIsInstance<PublishFeature.PublishAction.OnVisibilityClicked>().throttleFirst() bindTo {
            textPostEditorStore.accept(PostPublishFeature.Intent2.ChangeContentVisibility)
        }
        view.toFlow().filterIsInstance<PublishFeature.PublishAction.OnEditClicked>().throttleFirst() bindTo {
            ContentUriUpdater().invoke(it)
        }
        view.toFlow().filterIsInstance<PublishFeature.PublishAction.RemoveLocationClicked>().throttleFirst() bindTo {
            // A null geo clears the location.
            textPostEditorStore.accept(PostPublishFeature.Intent2.PickGeo(null))
        }
        view.toFlow().filterIsInstance<PublishFeature.PublishAction.RemoveDelayClicked>().throttleFirst() bindTo {
            // Zero means no delay; changedFieldsString counts "delay" only when the time is above
            // zero.
            textPostEditorStore.accept(PostPublishFeature.Intent2.UpdateTime(0L))
        }
        view.toFlow().filterIsInstance<PublishFeature.PublishAction.RemoveTagClicked>().throttleFirst() bindTo {
            // List minus element drops only the first equal tag, so removing "a" from [a, b, a]
            // leaves [b, a]; the result is copied into a new ArrayList.
            textPostEditorStore.accept(PostPublishFeature.Intent2.UpdateTags(ArrayList(textPostEditorStore.state.tags - it.tag)))
        }
        textPostEditorStore.labels.filterIsInstance<PostPublishFeature.Result.PreCroppingFinished>() bindTo {
            openContentEditor(it.mediaContent, it.boundaries)
        }
        // The value passed in is the subs-only flag itself. distinctUntilChanged lets the dialog
        // open only when the flag turns true: the sequence false, true, true, false, true opens it
        // twice.
        textPostEditorStore.states.map { it.isForSubsOnly }.distinctUntilChanged() bindTo { isVisibilityChanged ->
            if (isVisibilityChanged) {
                showSubsOnlyDialog()
            }
        }
        // Runs once for each view creation, after all bindings are set up.
        showOnboarding()
        // Release at once if the lifecycle is already destroyed, otherwise on destroy
        if (lifecycle.state == Lifecycle.State.DESTROYED) {
            locationDisposable.disposeSafely()
            subsOnlyDialog?.dismiss()
            onboardingDialog?.dismiss()
        } else {
            lifecycle.subscribe(object : Lifecycle.Callbacks {
                override fun onDestroy() {
                    locationDisposable.disposeSafely()
                    subsOnlyDialog?.dismiss()
                    onboardingDialog?.dismiss()
                }
            })
        }
    }

    /**
     * The listener is registered before navigation so that it already exists when the crop editor
     * returns a result.
     */
    private fun openContentEditor(mediaContent: StudioMediaContent, boundaries: CropImageBoundaries?) {
        disposables.addDisposable(resultListenerManager.register("StudioEditingFragment.CONTENT_EDITOR_RESULT_KEY") { result ->
            onContentEditorResult(
                result
            )
        })
        rootNavigationController.openCropEditor(
            false,
            false,
            mediaContent.reparcel(StudioMediaContent2.CREATOR),
            boundaries?.reparcel(CropImageBoundaries2.CREATOR)
        )
    }

    /**
     * Writes this object into a fresh parcel, rewinds to position 0 and reads it back with the
     * given creator. This works only if the creator reads fields in the order this object writes
     * them. The parcel is recycled in finally, even when reading throws.
     */
    private fun <T> Parcelable.reparcel(creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    /**
     * Results that are not the other package's media content are ignored; a matching one is
     * converted back through a parcel before it updates the store.
     */
    private fun onContentEditorResult(result: Any) {
        if (result is StudioMediaContent2) {
            textPostEditorStore.accept(PostPublishFeature.Intent2.UpdateContent(result.reparcel(StudioMediaContent.CREATOR)))
        }
    }

    private fun openScheduledEditor() {
        // The listener is registered before navigation, and the current delay is passed so the
        // editor can show it.
        disposables.addDisposable(resultListenerManager.register("ScheduledEditorFragment.SCHEDULED_EDITOR_FRAGMENT_RESULT_KEY") { result ->
            onScheduledEditorResult(
                result
            )
        })
        rootNavigationController.toScheduledEditor(
            replace = false,
            scheduleContentInfo = null,
            time = textPostEditorStore.state.time
        )
    }

    /**
     * A non-Long result and the value -1 both become 0, which clears the delay; any other value is
     * kept. For example, 5000L stays 5000 and -1L becomes 0.
     */
    private fun onScheduledEditorResult(result: Any) {
        val timeResult = result as? Long ?: 0L
        textPostEditorStore.accept(PostPublishFeature.Intent2.UpdateTime(if (timeResult != -1L) timeResult else 0))
    }

    /**
     * Registers two listeners, one for the plain tags result and one for tags plus publish, then
     * opens the editor with the current tags.
     */
    private fun openTagsEditor() {
        disposables.addDisposable(
            resultListenerManager.register(
                "StudioTagsFragment.TAGS_FRAGMENT_RESULT_KEY_WITH_PUBLISH"
            ) { result -> onTagsPublishResult(result) })
        disposables.addDisposable(resultListenerManager.register("StudioTagsFragment.TAGS_FRAGMENT_RESULT_KEY") { result ->
            onTagsResult(
                result
            )
        })
        rootNavigationController.openTagsEditor(textPostEditorStore.state.tags)
    }

    /**
     * The tags are updated before Publish is sent, so Publish follows the tags update. A result
     * that is not an ArrayList clears the tags.
     */
    private fun onTagsPublishResult(result: Any) {
        textPostEditorStore.accept(PostPublishFeature.Intent2.UpdateTags(result as? ArrayList<String> ?: ArrayList()))
        textPostEditorStore.accept(PostPublishFeature.Intent2.Publish)
    }

    private fun onTagsResult(result: Any) {
        // A result that is not an ArrayList sets the tags to an empty list.
        textPostEditorStore.accept(PostPublishFeature.Intent2.UpdateTags(result as? ArrayList<String> ?: ArrayList()))
    }

    private fun requestLocation() {
        // Disposing first ensures only one location request runs at a time. The current geo is
        // handed to the request, and permission data is ignored.
        locationDisposable.disposeSafely()
        locationDisposable = studioRequestLocationController.observeLocation(
            textPostEditorStore.state.geo,
            onPermissionData = { }
        ) { onLocationResult(it) }.subscribe()
    }

    /**
     * Only a RESULT_OK result changes the store. An OK result without data sets the geo to null,
     * which clears the location, while any other result code leaves the location unchanged.
     */
    private fun onLocationResult(result: ActivityResult.Data) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val address = if (data != null) {
                (if (VersionUtils.isTiramisuOrLater()) {
                    data.getParcelableExtra("GEO_EXTRA_KEY", LatLng::class.java)
                } else {
                    data.getParcelableExtra<Parcelable>("GEO_EXTRA_KEY")
                }) as LatLng?
            } else {
                null
            }
            textPostEditorStore.accept(PostPublishFeature.Intent2.PickGeo(address))
        }
    }

    private fun showSubsOnlyDialog() {
        // The preference is set only when the user confirms, so closing the dialog in any other
        // way lets it appear again the next time.
        if (prefs.getBoolean("key.subs.only.first.time", false)) {
            return
        }
        // Dismissing the earlier dialog keeps two copies from stacking.
        subsOnlyDialog?.dismiss()
        val dialog = dialogFactory.createDialog(
            ConfigProvider.getCurrentConfig().resources.studioPublishForSubsOnlyDialogTextResId,
            R.string.general_got_it,
            R.string.studio_evranor_for_subs_only_dialog_title
        ) { onSubsOnlyDialogConfirmed() }
        subsOnlyDialog = dialog
        subsOnlyDialog?.show()
    }

    private fun onSubsOnlyDialogConfirmed() {
        prefs.putBoolean("key.subs.only.first.time", true)
    }

    private fun showOnboarding() {
        // Onboarding is skipped once it has been confirmed, or when the store is editing an
        // existing post.
        if (prefs.getBoolean("KEY_TEXT_STUDIO_ONBOARDING_SHOWED", false)
            || textPostEditorStore.state.isEditing
        ) {
            return
        }
        onboardingDialog?.dismiss()
        val dialog = dialogFactory.createCustomDialog(
            R.layout.fragment_studio_text_post_onboarding, R.id.btnOk
        ) { onOnboardingConfirmed() }
        onboardingDialog = dialog
        onboardingDialog?.show()
    }

    private fun onOnboardingConfirmed() {
        prefs.putBoolean("KEY_TEXT_STUDIO_ONBOARDING_SHOWED", true)
    }

    /**
     * Holds result listener handlers. dispose disposes each handler and then empties the list, so
     * a second dispose does nothing; add and addDisposable behave the same.
     */
    private class CompositeDisposable : ResultListenerHandler {
        private val handlers = mutableListOf<ResultListenerHandler>()

        fun add(handler: ResultListenerHandler) {
            handlers.add(handler)
        }

        fun addDisposable(handler: ResultListenerHandler) {
            add(handler)
        }

        override fun dispose() {
            handlers.forEach { it.dispose() }
            handlers.clear()
        }
    }

    internal inner class ContentUriUpdater {

        /**
         * Analytics is always sent. The content editor opens only when both the media content and
         * the initial URI are present, and it gets no crop boundaries.
         */
        suspend fun invoke(action: PublishFeature.PublishAction.OnEditClicked) {
            studioAnalyticsManager.trackEditorOpened("edit_content", textPostEditorStore.state.mediaContent, "main")
            val studioMediaContent = textPostEditorStore.state.mediaContent

            if (studioMediaContent != null) {
                val contentUri = textPostEditorStore.state.initialUri
                if (contentUri != null) {
                    // Copy the content with the current URI
                    val studioMediaContentWithTag = studioMediaContent.copy(uri = contentUri)
                    this@TextPostEditorControllerImpl.openContentEditor(studioMediaContentWithTag, null)
                }
            }
        }
    }

    internal inner class TextChangedUpdater {

        /**
         * Sends the new title text to the store, as the title binding does.
         */
        suspend fun invoke(action: PublishFeature.PublishAction.OnTitleChanged) {
            textPostEditorStore.accept(PostPublishFeature.Intent2.UpdateTitle(action.text))
        }
    }

    internal inner class DescriptionChangedUpdater {

        /**
         * Sends the new description text to the store, as the description binding does.
         */
        suspend fun invoke(action: PublishFeature.PublishAction.OnDescriptionChanged) {
            textPostEditorStore.accept(PostPublishFeature.Intent2.UpdateDescription(action.text))
        }
    }

    internal inner class LocationRequestHandler {

        /**
         * Records a "location" analytics event before starting the location request.
         */
        suspend fun invoke(action: PublishFeature.PublishAction.OnGeoClicked) {
            studioAnalyticsManager.trackEditorOpened("location", textPostEditorStore.state.mediaContent, "main")
            this@TextPostEditorControllerImpl.requestLocation()
        }
    }

    inner class DialogLifecycleObserver : Lifecycle.Callbacks {
        /**
         * Does the same cleanup as the destroy callback in bindViewModel: it disposes the location
         * request and dismisses both dialogs.
         */
        override fun onDestroy() {
            this@TextPostEditorControllerImpl.locationDisposable.disposeSafely()
            this@TextPostEditorControllerImpl.subsOnlyDialog?.dismiss()
            this@TextPostEditorControllerImpl.onboardingDialog?.dismiss()
        }
    }

    class FirstEventFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
        /**
         * Passes on only OnBackClicked values and silently drops everything else.
         */
        override suspend fun emit(value: Any?) {
            if (value is PublishFeature.PublishAction.OnBackClicked) {
                downstream.emit(value)
            }
        }
    }

    class FirstEventFilterFlow(private val upstream: Flow<*>) : Flow<Any?> {
        /**
         * Each collection wraps the given collector in a new filter, so every collection of this
         * flow filters on its own.
         */
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(FirstEventFilterCollector(collector))
        }
    }

    class SecondEventFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Passes on only OnCalendarClicked values.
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
            // Passes on only OnVisibilityClicked values.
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
            // Passes on only OnTitleFocused values.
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
            // Passes on only OnDescriptionFocused values.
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

    // Passes on only Event.Delayed values
    internal class DelayFlowCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is PublishAction.OnCalendarClicked) {
                collector.emit(value)
            }
        }
    }

    internal class DelayFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            // Wraps the downstream collector so that only the values DelayFlowCollector accepts
            // reach it.
            val delayFlowCollector = DelayFlowCollector(collector)
            upstream.collect(collector = delayFlowCollector)
        }
    }

    internal inner class DelayEventHandler() {
        /**
         * Records a "delay" analytics event, then opens the scheduled editor with its result
         * listener.
         */
        operator suspend fun invoke(action: PublishAction.OnCalendarClicked) {
            studioAnalyticsManager.trackEditorOpened("delay", textPostEditorStore.state.mediaContent, "main");
            openScheduledEditor()
        }
    }

    internal class VisibilityFlowCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Passes on only OnClearClicked values.
            if (value is PublishAction.OnClearClicked) {
                collector.emit(value)
            }
        }
    }

    internal class VisibilityFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            val collector = VisibilityFlowCollector(collector)
            upstream.collect(collector = collector)
        }
    }

    internal inner class VisibilityEventHandler() {
        /**
         * The subs-only dialog is shown before the visibility toggle is sent, whichever way the
         * toggle goes, unless the user has already confirmed it.
         */
        operator suspend fun invoke(action: PublishAction.OnVisibilityClicked) {
            studioAnalyticsManager.trackEditorOpened("visibility", textPostEditorStore.state.mediaContent, "main");
            showSubsOnlyDialog()
            textPostEditorStore.accept(PostPublishFeature.Intent2.ChangeContentVisibility)
        }
    }


    internal class TitleFlowCollector (private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Passes on only OnEditClicked values.
            if (value is PublishAction.OnEditClicked) {
                collector.emit(value)
            }
        }
    }

    internal class TitleFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            val collector = TitleFlowCollector(collector)
            upstream.collect(collector = collector)
        }
    }

    internal inner class TitleEventHandler() {
        /**
         * Only records a "title" analytics event; the store is not changed.
         */
        operator suspend fun invoke(action: PublishAction.OnTitleFocused) {
            studioAnalyticsManager.trackEditorOpened("title", textPostEditorStore.state.mediaContent, "main");
        }
    }

    internal class DescriptionFlowCollector (private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Passes on only OnTitleChanged values.
            if (value is PublishAction.OnTitleChanged) {
                collector.emit(value)
            }
        }
    }

    internal class DescriptionFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            val collector = DescriptionFlowCollector(collector)
            upstream.collect(collector = collector)
        }
    }

    internal inner class DescriptionEventHandler() {
        /**
         * Only records a "description" analytics event; the store is not changed.
         */
        operator suspend fun invoke(action: PublishAction.OnDescriptionFocused) {
            studioAnalyticsManager.trackEditorOpened("description", textPostEditorStore.state.mediaContent, "main");
        }
    }

    internal class KeyboardFlowCollector (private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Passes on only OnDescriptionChanged values.
            if (value is PublishAction.OnDescriptionChanged) {
                collector.emit(value)
            }
        }
    }

    internal class KeyboardFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            val collector = KeyboardFlowCollector(collector)
            upstream.collect(collector = collector)
        }
    }

    internal inner class KeyboardEventHandler() {
        /**
         * Only records a "keyboard" analytics event.
         */
        operator suspend fun invoke(action: PublishAction.OnHideKeyboardClicked) {
            studioAnalyticsManager.trackEditorOpened("keyboard", textPostEditorStore.state.mediaContent, "main");
        }
    }

    internal inner class InvokeEventHandler() {
        /**
         * Calls the media picker callback given to the constructor, as the PickMediaClicked
         * binding does.
         */
        operator suspend fun invoke(action: PublishAction.PickMediaClicked) {
            pickMediaProvider.invoke()
        }
    }

}
