package app.textpost.editor

import studio.talmetec.StudioAnalytics
import android.app.Activity
import android.net.Uri
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import app.views.flow.BindScope
import binding.bind
import binding.events
import binding.labels
import binding.states
import com.americasbestpics.R
import com.google.android.gms.maps.model.LatLng
import garraria.getAppComponent
import app.dialog.DialogHelper
import app.coroutines.DispatcherProvider
import disposables.Disposable
import flowext.throttleFirst
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import lifecycle.CallbackRegistry
import app.lifecycle.LifecycleMode
import studio.evranor.mapper.PostPublishStateMapper
import mobi.garlavel.studio.editing.precropping.model.CropImageBoundaries
import mobi.garlavel.studio.main.model.StudioMediaContent
import navigation.commands.MainCoordinator
import preferences.Prefs
import app.lifecycle2.RouterLifecycleBinder
import results.ActivityResults
import routing.showScheduledEditor
import rx.Subscription
import rxext.disposeSafely
import app.studio.main.PostPublishFeature
import versions.isAtLeastTiramisu
import app.posteditor.PublishFeature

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

    private var locationDisposable: Subscription? = null
    private var subsOnlyDialog: AlertDialog? = null
    private var onboardingDialog: AppCompatDialog? = null
    private val disposables = CompositeDisposable()

    /**
     * Empty title or description strings are not counted, but any non-null content is. The names
     * are joined with ", ", for example "title, tags, delay". If nothing changed, the result is an
     * empty string.
     */
    private val changedFieldsString: String
        get() {
            val changedFields = ArrayList<String>()
            val state = textPostEditorStore.state
            state.title?.takeIf { it.isNotEmpty() }?.let { changedFields.add("title") }
            state.description?.takeIf { it.isNotEmpty() }?.let { changedFields.add("description") }
            state.content?.let { changedFields.add("content") }
            state.location?.let { changedFields.add("location") }
            if (state.isVisibilityChanged) {
                changedFields.add("visibility")
            }
            if (state.publishDelay > 0L) {
                changedFields.add("delay")
            }
            if (state.tags.isNotEmpty()) {
                changedFields.add("tags")
            }
            if (state.content?.isCropped == true) {
                changedFields.add("crop")
            }
            if (state.content?.hasCaption == true) {
                changedFields.add("caption")
            }
            return changedFields.joinToString()
        }

    override fun onUriSelected(uri: Uri?) {
        textPostEditorStore.accept(PostPublishFeature.Intent2.ImageSelected(uri))
    }

    /**
     * Releases every result-listener registration made by the open*Editor methods.
     */
    override fun onDestroy() {
        disposables.dispose()
    }

    override fun onViewCreated(view: PublishFeature, lifecycle: CallbackRegistry) {
        // Bindings live from create to destroy, and the state mapping runs on the computation
        // dispatcher.
        bind(lifecycle, LifecycleMode.CREATE_DESTROY, coroutinesDispatchersProvider.computationDispatcher) {
            bindViewModel(view, lifecycle, this)
        }
    }

    private fun bindViewModel(view: PublishFeature, lifecycle: CallbackRegistry, bind: BindScope) {
        bind.bindView(textPostEditorStore.states.map { textPostEditorTransformer(it) }, view)
        // Button events use throttleFirst so a quick double tap sends only one action. Text
        // changes below are not throttled, so every edit reaches the store.
        bind.bindConsumer(view.events.filterIsInstance<PublishFeature.PublishAction.CloseClicked>().throttleFirst()) {
            // The changed fields are read from the store before the screen is closed.
            studioAnalyticsManager.trackEditorClosed(changedFieldsString)
            rootNavigationController.close()
        }
        bind.bindConsumer(view.events.filterIsInstance<PublishFeature.PublishAction.OnPublishClicked>().throttleFirst()) {
            textPostEditorStore.accept(PostPublishFeature.Intent2.Publish)
        }
        bind.bindConsumer(textPostEditorStore.labels.filterIsInstance<PostPublishFeature.Action.Published>()) {
            rootNavigationController.close()
        }
        bind.bindConsumer(view.events.filterIsInstance<PublishFeature.PublishAction.AddMediaClicked>().throttleFirst()) {
            pickMediaProvider()
        }
        bind.bindConsumer(view.events.filterIsInstance<PublishFeature.PublishAction.DeleteContentClicked>().throttleFirst()) {
            textPostEditorStore.accept(PostPublishFeature.Intent2.ContentDeleted)
        }
        bind.bindConsumer(view.events.filterIsInstance<PublishFeature.PublishAction.TitleChanged>()) {
            textPostEditorStore.accept(PostPublishFeature.Intent2.TitleChanged(it.text))
        }
        bind.bindConsumer(view.events.filterIsInstance<PublishFeature.PublishAction.DescriptionChanged>()) {
            textPostEditorStore.accept(PostPublishFeature.Intent2.DescriptionChanged(it.text))
        }
        bind.bindConsumer(view.events.filterIsInstance<PublishFeature.PublishAction.LocationClicked>().throttleFirst()) {
            requestLocation()
        }
        bind.bindConsumer(view.events.filterIsInstance<PublishFeature.PublishAction.TagsClicked>().throttleFirst()) {
            studioAnalyticsManager.trackEditorOpened(
                "tags", textPostEditorStore.state.content, "main"
            )
            openTagsEditor()
        }
        bind.bindConsumer(view.events.filterIsInstance<PublishFeature.PublishAction.DelayClicked>().throttleFirst()) {
            openScheduledEditor()
        }
        bind.bindConsumer(view.events.filterIsInstance<PublishFeature.PublishAction.VisibilityClicked>().throttleFirst()) {
            textPostEditorStore.accept(PostPublishFeature.Intent2.VisibilityToggled)
        }
        bind.bindConsumer(view.events.filterIsInstance<PublishFeature.PublishAction.EditContentClicked>().throttleFirst()) {
            textPostEditorStore.accept(PostPublishFeature.Intent2.EditContent)
        }
        bind.bindConsumer(view.events.filterIsInstance<PublishFeature.PublishAction.RemoveLocationClicked>().throttleFirst()) {
            textPostEditorStore.accept(PostPublishFeature.Intent2.LocationChanged(null))
        }
        bind.bindConsumer(view.events.filterIsInstance<PublishFeature.PublishAction.RemoveDelayClicked>().throttleFirst()) {
            textPostEditorStore.accept(PostPublishFeature.Intent2.ScheduleChanged(0L))
        }
        bind.bindConsumer(view.events.filterIsInstance<PublishFeature.PublishAction.RemoveTagClicked>().throttleFirst()) {
            textPostEditorStore.accept(PostPublishFeature.Intent2.TagRemoved(it.tag))
        }
        bind.bindConsumer(textPostEditorStore.labels.filterIsInstance<PostPublishFeature.Action.ContentItem>()) {
            openContentEditor(it.content, it.boundaries)
        }
        // distinctUntilChanged means the dialog is offered only when the flag changes to true, not
        // on every state emission.
        bind.bindConsumer(
            textPostEditorStore.states.map { it.isVisibilityChanged }.distinctUntilChanged()
        ) { isVisibilityChanged ->
            if (isVisibilityChanged) {
                showSubsOnlyDialog()
            }
        }
        showOnboarding()
        // Release at once if the lifecycle is already destroyed, otherwise on destroy
        if (lifecycle.state == CallbackRegistry.State.DESTROYED) {
            locationDisposable.disposeSafely()
            subsOnlyDialog?.dismiss()
            onboardingDialog?.dismiss()
        } else {
            lifecycle.subscribe(object : CallbackRegistry.Callbacks {
                override fun onDestroy() {
                    locationDisposable.disposeSafely()
                    subsOnlyDialog?.dismiss()
                    onboardingDialog?.dismiss()
                }
            })
        }
    }

    private fun openContentEditor(mediaContent: StudioMediaContent, boundaries: CropImageBoundaries) {
        // The listener is registered before navigating so the editor's result has a receiver. The
        // registration stays in disposables until onDestroy.
        disposables.addDisposable(resultListenerManager.register("StudioEditingFragment.CONTENT_EDITOR_RESULT_KEY") { result ->
            onContentEditorResult(
                result
            )
        })
        rootNavigationController.navigateToContentEditor(false, false, mediaContent, boundaries)
    }

    private fun onContentEditorResult(result: Any) {
        // Results that are not StudioMediaContent are ignored and leave the content unchanged.
        if (result is StudioMediaContent) {
            textPostEditorStore.accept(PostPublishFeature.Intent2.ContentChanged(result))
        }
    }

    private fun openScheduledEditor() {
        // The result listener is registered before navigating. The current delay is passed along
        // as the starting value.
        disposables.addDisposable(resultListenerManager.register("ScheduledEditorFragment.SCHEDULED_EDITOR_FRAGMENT_RESULT_KEY") { result ->
            onScheduledEditorResult(
                result
            )
        })
        rootNavigationController.showScheduledEditor(
            forbidBaseline = false,
            scheduleDateMillis = textPostEditorStore.state.publishDelay
        )
    }

    private fun onScheduledEditorResult(result: Any) {
        // A non-Long result counts as 0, and -1 is also turned into 0, so both clear the delay.
        // This uses the same "no delay" value as the remove-delay action, and the changed-fields
        // check only counts values above 0.
        val timeResult = result as? Long ?: 0L
        textPostEditorStore.accept(PostPublishFeature.Intent2.ScheduleChanged(if (timeResult != -1L) timeResult else 0))
    }

    private fun openTagsEditor() {
        // Two keys are listened to because the tags screen can return with or without publishing.
        // Each has its own handler.
        disposables.addDisposable(
            resultListenerManager.register(
                "StudioTagsFragment.TAGS_FRAGMENT_RESULT_KEY_WITH_PUBLISH"
            ) { result -> onTagsPublishResult(result) })
        disposables.addDisposable(resultListenerManager.register("StudioTagsFragment.TAGS_FRAGMENT_RESULT_KEY") { result ->
            onTagsResult(
                result
            )
        })
        rootNavigationController.navigateToTags(textPostEditorStore.state.tags)
    }

    private fun onTagsPublishResult(result: Any) {
        textPostEditorStore.accept(PostPublishFeature.Intent2.TagsChanged(result as? ArrayList<String> ?: ArrayList()))
        // The order matters: the tags are first stored from the result and only then cleared. A
        // result that is not an ArrayList is stored as an empty list.
        textPostEditorStore.accept(PostPublishFeature.Intent2.TagsCleared)
    }

    private fun onTagsResult(result: Any) {
        textPostEditorStore.accept(PostPublishFeature.Intent2.TagsChanged(result as? ArrayList<String> ?: ArrayList()))
    }

    private fun requestLocation() {
        // Any earlier location request is released before a new one starts, so at most one
        // subscription is alive and an older one cannot deliver a late result.
        locationDisposable.disposeSafely()
        locationDisposable = studioRequestLocationController.observeLocation(
            textPostEditorStore.state.location,
            onNotGooglePlayServicesAvailable = { }
        ) { onLocationResult(it) }.subscribe()
    }

    private fun onLocationResult(result: ActivityResults.Result) {
        // Results other than RESULT_OK are dropped and the current location is kept. A successful
        // result with no data sends null, which removes the location.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val address = if (data != null) {
                (if (isAtLeastTiramisu()) {
                    data.getParcelableExtra("GEO_EXTRA_KEY", LatLng::class.java)
                } else {
                    data.getParcelableExtra<Parcelable>("GEO_EXTRA_KEY")
                }) as LatLng?
            } else {
                null
            }
            textPostEditorStore.accept(PostPublishFeature.Intent2.LocationChanged(address))
        }
    }

    private fun showSubsOnlyDialog() {
        // The flag is set only when the dialog is confirmed. If the dialog is dismissed another
        // way, it will show again the next time visibility changes.
        if (prefs.getBoolean("key.subs.only.first.time", false)) {
            return
        }
        // Any open dialog is dismissed before the field is replaced, so at most one dialog is
        // referenced and later released on destroy.
        subsOnlyDialog?.dismiss()
        val dialog = dialogFactory.createDialog(
            getAppComponent().resources()
                .subsOnlyDialogMessage(),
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
        // The onboarding is skipped once it has been confirmed, and also when an existing post is
        // being edited.
        if (prefs.getBoolean("KEY_TEXT_STUDIO_ONBOARDING_SHOWED", false)
            || textPostEditorStore.state.isEditing
        ) {
            return
        }
        // Any earlier onboarding dialog is dismissed before it is replaced, for the same reason as
        // the subs-only dialog.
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

    private class CompositeDisposable : Disposable {
        private val handlers = mutableListOf<Disposable>()

        fun add(handler: Disposable) {
            handlers.add(handler)
        }

        /**
         * Same as add.
         */
        fun addDisposable(handler: Disposable) {
            add(handler)
        }

        /**
         * The list is cleared after disposing, so a second dispose call does nothing.
         */
        override fun dispose() {
            handlers.forEach { it.dispose() }
            handlers.clear()
        }
    }

}
