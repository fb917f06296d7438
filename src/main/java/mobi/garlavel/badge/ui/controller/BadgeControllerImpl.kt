/*
 * Connects a badge view to an MVI store in both directions: view events become store intents,
 * store states become view models the view renders, and store labels become commands the view
 * handles. View events are split into two complementary streams, one throttled and one passed
 * straight through, so events marked WithoutThrottle skip throttling. All bindings follow the
 * lifecycle's create-destroy window on the main dispatcher, and the ViewCreated intent is sent
 * after the bindings are declared.
 */
package mobi.garlavel.badge.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import mobi.garlavel.badge.store.BadgeStore
import mobi.garlavel.badge.store.BadgeStoreFactory
import mobi.garlavel.badge.ui.transformers.LabelToCommandTransformer
import mobi.garlavel.badge.ui.transformers.StateToViewModelTransformer
import mobi.garlavel.badge.ui.transformers.UiEventToIntentTransformer
import mobi.garlavel.badge.ui.view.BadgeView
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.extensions.throttleFirst

class BadgeControllerImpl @Inject constructor(
    private val dispatchersProvider: CoroutinesDispatchersProvider,
    private val uiEventToIntentTransformer: UiEventToIntentTransformer,
    private val stateToViewModelTransformer: StateToViewModelTransformer,
    private val labelToCommandTransformer: LabelToCommandTransformer,
    storeFactory: BadgeStoreFactory
) : BadgeController {

    /**
     * Created once per controller, so repeated onViewCreated calls bind new views to this same
     * store.
     */
    private val store: BadgeStore = storeFactory.create()

    override fun onViewCreated(view: BadgeView, lifecycle: Lifecycle) {
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchersProvider.mainDispatcher) {
            bindViewEventToIntent(view)
            bindViewEventWithOutThrottleToIntent(view)
            bindStateToViewModel(view)
            bindLabelToCommand(view)
        }

        store.accept(BadgeStore.Intent.ViewCreated)
    }

    private fun BindingsBuilder.bindLabelToCommand(view: BadgeView) {
        // Labels for which the transformer returns null produce no command and are dropped.
        store.labels.mapNotNull(labelToCommandTransformer).bindTo(view::handleCommand)
    }

    private fun BindingsBuilder.bindStateToViewModel(view: BadgeView) {
        store.states.map(stateToViewModelTransformer).bindTo(view)
    }

    private fun BindingsBuilder.bindViewEventToIntent(view: BadgeView) {
        // Complements the filter in bindViewEventToIntent below, so each event travels exactly one
        // of the two paths and reaches the store at most once.
        view.events
            .filterNot { event -> event is BadgeView.UiEvent.WithoutThrottle }
            .throttleFirst(EVENT_TO_INTENT_DEBOUNCE_TIMEOUT)
            .mapNotNull(uiEventToIntentTransformer)
            .bindTo(store)
    }

    /**
     * Events the transformer maps to null never become intents.
     */
    private fun BindingsBuilder.bindViewEventWithOutThrottleToIntent(view: BadgeView) {
        view.events
            .filter { event -> event is BadgeView.UiEvent.WithoutThrottle }
            .mapNotNull(uiEventToIntentTransformer)
            .bindTo(store)
    }

    private companion object {
        /**
         * Used only by the throttled event path.
         */
        const val EVENT_TO_INTENT_DEBOUNCE_TIMEOUT: Long = 300L
    }
}
