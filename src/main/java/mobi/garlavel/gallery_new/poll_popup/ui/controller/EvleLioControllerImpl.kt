/*
 * Connects an MVIKotlin store to a web-view popup view. UI events from the view are debounced and
 * turned into store intents. Store states become show/hide commands for the success, error and
 * progress views, plus URL loads. Store labels become exit and destroy-web-view commands, or
 * update the scroll flag. Bindings run on the main dispatcher for the lifecycle passed to
 * onViewCreated. The store is built once per controller and survives view recreation.
 */
package mobi.garlavel.gallery_new.poll_popup.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.gallery_new.poll_popup.EvleLioExperimentManager
import mobi.garlavel.gallery_new.poll_popup.store.EvleLioStore
import mobi.garlavel.gallery_new.poll_popup.store.EvleLioStoreFactory
import mobi.garlavel.gallery_new.poll_popup.ui.transformers.UiEventToIntentTransformer
import mobi.garlavel.gallery_new.poll_popup.ui.view.EvleLioView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import javax.inject.Inject

class EvleLioControllerImpl @Inject constructor(
    private val dispatchersProvider: CoroutinesDispatchersProvider,
    private val uiEventToIntentTransformer: UiEventToIntentTransformer,
    internal val experimentManager: EvleLioExperimentManager,
    evleLioStoreFactory: EvleLioStoreFactory
) : EvleLioController {

    /**
     * Created once in the constructor, so every view bound through onViewCreated talks to the same
     * store and sees its current state on rebinding.
     */
    private val store: EvleLioStore = evleLioStoreFactory.create()

    /**
     * Written only by bindWebViewPositionY from store labels and exposed through the controller
     * interface; it stays false until a WebViewScrolledByY label arrives.
     */
    override var isWebViewScrolledByY: Boolean = false

    /**
     * Only notifies the store; the bindings themselves stop when the lifecycle given to
     * onViewCreated reaches DESTROY.
     */
    override fun onDestroyView() {
        store.accept(EvleLioStore.Intent.OnDestroyView)
    }

    /**
     * Flows are read once here and captured by the bindings. CREATE_DESTROY starts collection when
     * the lifecycle is created and cancels it when it is destroyed, so each new view needs its own
     * call with its own lifecycle.
     */
    override fun onViewCreated(view: EvleLioView, lifecycle: Lifecycle) {
        val labels = store.labels
        val states = store.states
        val events = view.events
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchersProvider.mainDispatcher) {
            bindViewEventToIntent(events, store)
            bindLoadByUrl(states, view)
            bindSuccessState(states, view)
            bindErrorState(states, view)
            bindProgressState(states, view)
            bindExit(labels, view)
            bindDestroyWebView(labels, view)
            bindWebViewPositionY(labels)
        }
    }

    /**
     * Consecutive DestroyWebView labels that compare equal are dropped, so a repeated label right
     * after the first does not reach the view twice.
     */
    private fun BindingsBuilder.bindDestroyWebView(
        labels: Flow<EvleLioStore.Label>,
        view: EvleLioView
    ) {
        (
            labels.filterIsInstance<EvleLioStore.Label.DestroyWebView>()
                .distinctUntilChanged()
        ) bindTo {
            view.handleCommand(EvleLioView.Command.DestroyWebView)
        }
    }

    /**
     * Mapping to a Boolean and dropping repeats means the view gets a command only when the error
     * flag flips, not on every state emission.
     */
    private fun BindingsBuilder.bindErrorState(
        states: Flow<EvleLioStore.State>,
        view: EvleLioView
    ) {
        (
            states.map { it.isErrorState }
                .distinctUntilChanged()
        ) bindTo { isErrorState ->
            view.handleCommand(
                if (isErrorState) {
                    EvleLioView.Command.ShowErrorState
                } else {
                    EvleLioView.Command.HideErrorState
                }
            )
        }
    }

    private fun BindingsBuilder.bindExit(
        labels: Flow<EvleLioStore.Label>,
        view: EvleLioView
    ) {
        (
            labels.filterIsInstance<EvleLioStore.Label.Exit>()
                .distinctUntilChanged()
        ) bindTo {
            view.handleCommand(EvleLioView.Command.Exit)
        }
    }

    /**
     * No distinctUntilChanged here, so every emitted state with isNeedLoadByUrl set triggers
     * another load. The URL is read from experimentManager at that moment.
     */
    private fun BindingsBuilder.bindLoadByUrl(
        states: Flow<EvleLioStore.State>,
        view: EvleLioView
    ) {
        (
            states.filter { it.isNeedLoadByUrl }
        ) bindTo {
            view.handleCommand(EvleLioView.Command.LoadByUrl(experimentManager.getUrl()))
        }
    }

    /**
     * Emits only when isInProgress changes, so a run of states with the same flag yields a single
     * Show or Hide command.
     */
    private fun BindingsBuilder.bindProgressState(
        states: Flow<EvleLioStore.State>,
        view: EvleLioView
    ) {
        (
            states.map { it.isInProgress }
                .distinctUntilChanged()
        ) bindTo { isProgressState ->
            view.handleCommand(
                if (isProgressState) {
                    EvleLioView.Command.ShowProgress
                } else {
                    EvleLioView.Command.HideProgress
                }
            )
        }
    }

    private fun BindingsBuilder.bindSuccessState(
        states: Flow<EvleLioStore.State>,
        view: EvleLioView
    ) {
        (
            states.map { it.isSuccessState }
                .distinctUntilChanged()
        ) bindTo { isSuccessState ->
            view.handleCommand(
                if (isSuccessState) {
                    EvleLioView.Command.ShowSuccessState
                } else {
                    EvleLioView.Command.HideSuccessState
                }
            )
        }
    }

    /**
     * Debounce passes an event only after 300 ms with no newer event. Two taps 100 ms apart give
     * one intent, sent 300 ms after the second tap. Events the transformer maps to null never
     * reach the store.
     */
    private fun BindingsBuilder.bindViewEventToIntent(
        events: Flow<EvleLioView.UiEvent>,
        store: EvleLioStore,
    ) {
        (
            events.debounce(EVENT_TO_INTENT_DEBOUNCE_TIMEOUT)
                .mapNotNull(uiEventToIntentTransformer::invoke)
        ) bindTo store
    }

    /**
     * Maps the two position labels to the flag; repeats are skipped, so the flag is rewritten only
     * when the label changes.
     */
    private fun BindingsBuilder.bindWebViewPositionY(labels: Flow<EvleLioStore.Label>) {
        (
            labels
                .filterIsInstance<EvleLioStore.Label.WebViewPositionY>()
                .distinctUntilChanged()
        ) bindTo { labelWebViewPositionY ->
            isWebViewScrolledByY = when (labelWebViewPositionY) {
                EvleLioStore.Label.WebViewPositionY.WebViewHasDefaultPositionByY -> {
                    false
                }

                EvleLioStore.Label.WebViewPositionY.WebViewScrolledByY -> {
                    true
                }
            }
        }
    }

    companion object {
        /**
         * Milliseconds passed to Flow.debounce in bindViewEventToIntent.
         */
        const val EVENT_TO_INTENT_DEBOUNCE_TIMEOUT: Long = 300L
    }
}
