/*
 * Connects an EvleLioView to a comments store for as long as a given lifecycle runs: view events
 * are debounced, turned into store intents and sent in, while store states and labels are turned
 * into render commands on the view. All bindings are made together in bind, using CREATE_DESTROY
 * mode on the computation dispatcher, so they run from create until destroy. Flags drawn from
 * state pass through distinctUntilChanged, so each show or hide command renders only when the flag
 * flips. The one piece of state the class keeps is webViewAtTop, which is written from scroll
 * labels.
 */
package app.view.lifecycle

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import evlelio.CommentsStore
import evlelio.CommentsStoreFactory
import app.coroutines.DispatcherProvider
import eventmapping.UiEventMapper
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import app.views.flow.toFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import com.arkivanov.essenty.lifecycle.Lifecycle
import app.gallery.poll.EvleLioPolicy
import gallery.evlelio.EvleLioView

internal class EvleLioControllerImpl(
    private val dispatchersProvider: DispatcherProvider,
    private val uiEventToIntentTransformer: UiEventMapper,
    private val experimentManager: EvleLioPolicy,
    evleLioStoreFactory: CommentsStoreFactory,
) : ViewLifecycleBinder {

    /**
     * Taken from the factory once, at construction, so every binding and onDestroyView work on
     * this same store instance.
     */
    private val evleLioStore = evleLioStoreFactory.store

    /**
     * Starts false until a ScrollLabel arrives; bindWebViewPositionY sets it to false for
     * ScrollTop and to true for ScrollDown.
     */
    override var webViewAtTop: Boolean = false

    override fun bind(
        view: EvleLioView,
        lifecycle: Lifecycle
    ) {
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchersProvider.computationDispatcher) {
            bindViewEventToIntent(view)
            bindLoadByUrl(view)
            bindSuccessState(view)
            bindErrorState(view)
            bindProgressState(view)
            bindExit(view)
            bindDestroyWebView(view)
            bindWebViewPositionY()
        }
    }

    override fun onDestroyView() {
        // The store outlives the view, so a Refresh intent is sent to it when the view goes away.
        evleLioStore.accept(CommentsStore.Intent.Refresh)
    }

    private fun BindingsBuilder.bindViewEventToIntent(view: EvleLioView) {
        // Events that come within 300 ms of each other collapse into the last one; events the
        // mapper returns null for are dropped rather than sent.
        view.toFlow()
            .debounce(300)
            .mapNotNull { eventMapper -> uiEventToIntentTransformer(eventMapper) }
            .bindTo(evleLioStore)
    }


    private fun BindingsBuilder.bindLoadByUrl(view: EvleLioView) {
        // With no distinctUntilChanged here, every emitted state that has the flag set renders
        // LoadUrl again, and url2 is read anew each time.
        evleLioStore.states
            .filter { state -> state.isNeedLoadByUrl }
            .bindFlow { view.render(EvleLioView.EvleLioCommand.LoadUrl(experimentManager.url2)) }
    }

    private fun BindingsBuilder.bindErrorState(view: EvleLioView) {
        evleLioStore.states
            .map { state -> state.isErrorState }
            .distinctUntilChanged()
            .bindFlow { isError ->
                view.render(
                    if (isError)
                        EvleLioView.EvleLioCommand.ShowError
                    else EvleLioView.EvleLioCommand.HideError
                )
            }
    }

    private fun BindingsBuilder.bindExit(view: EvleLioView) {
        // Consecutive equal HideHeader labels are collapsed, so they produce a single Exit.
        evleLioStore.labels
            .filterIsInstance<CommentsStore.Label.HideHeader>()
            .distinctUntilChanged()
            .bindFlow {
                view.render(EvleLioView.EvleLioCommand.Exit)
            }
    }

    private fun BindingsBuilder.bindDestroyWebView(view: EvleLioView) {
        // Mirrors bindExit, but a ShowHeader label leads to DestroyWebView.
        evleLioStore.labels
            .filterIsInstance<CommentsStore.Label.ShowHeader>()
            .distinctUntilChanged()
            .bindFlow {
                view.render(EvleLioView.EvleLioCommand.DestroyWebView)
            }
    }

    private fun BindingsBuilder.bindSuccessState(view: EvleLioView) {
        evleLioStore.states
            .map { state -> state.isSuccessState }
            .distinctUntilChanged()
            .bindFlow { isSuccess ->
                view.render(
                    if (isSuccess)
                        EvleLioView.EvleLioCommand.ShowWebView
                    else EvleLioView.EvleLioCommand.HideWebView
                )
            }
    }

    private fun BindingsBuilder.bindProgressState(view: EvleLioView) {
        evleLioStore.states
            .map { state -> state.isInProgress }
            .distinctUntilChanged()
            .bindFlow { isInProgress ->
                view.render(
                    if (isInProgress)
                        EvleLioView.EvleLioCommand.ShowProgress
                    else EvleLioView.EvleLioCommand.HideProgress
                )
            }
    }

    private fun BindingsBuilder.bindWebViewPositionY() {
        evleLioStore.labels
            .filterIsInstance<CommentsStore.Label.ScrollLabel>()
            .distinctUntilChanged()
            .bindFlow { scrollLabel ->
                webViewAtTop = when (scrollLabel) {
                    CommentsStore.Label.ScrollLabel.ScrollTop -> false
                    CommentsStore.Label.ScrollLabel.ScrollDown -> true
                }
            }
    }

    companion object
}
