/*
 * Binds a consent screen view to a consent store for as long as the view exists, running on the
 * computation dispatcher. Each store state is turned into a view model by the text builder and
 * pushed to the view. The view's event stream is subscribed to four times; each subscription keeps
 * one click type, passes it through throttle and hands it to a handler. The handlers reach the
 * controller's private analytics, store, router and dismiss dependencies through a back-reference,
 * so they work only as nested classes of this controller.
 */
package gdpr.ui.info

import gdpr.analytics.GdprAnalytics
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import app.views.flow.LifecycleBinder
import binder.toEventFlow
import binder.toStateFlow
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import app.consent2.ConsentContract
import app.consent2.ConsentContract.Intent.Cancel
import app.consent2.ConsentContract.Intent.Dismiss
import app.consent2.ConsentContract.Intent.ShowAnswer
import mobi.garlavel.mvi.MviController
import gdpr.coordinator.RouterActions
import app.coroutines.DispatcherProvider
import flowutils.throttle
import gdpr.consent.GdprTextBuilder
import app.gdpr.ui.GdprContract
import app.gdpr.ui.GdprContract.Event.AcceptAllClicked
import app.gdpr.ui.GdprContract.Event.CustomizeClicked
import app.gdpr.ui.GdprContract.Event.QuestionClicked
import app.gdpr.ui.GdprContract.Event.RejectAllClicked
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.arkivanov.essenty.lifecycle.Lifecycle
import app.boost.contract.Dismissible

class InfoController(
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val infoStateToViewModelTransformer: GdprTextBuilder,
    private val gdprStore: ConsentContract,
    private val gdprCoordinator: RouterActions,
    private val privacyControllerProvider: Dismissible,
    private val gdprAnalytics: GdprAnalytics,
) : MviController<GdprContract> {

    /**
     * CREATE_DESTROY mode starts the bindings when the lifecycle is created and stops them when it
     * is destroyed, so events arriving after destroy reach no handler.
     */
    override fun onViewCreated(view: GdprContract, lifecycle: Lifecycle) {
        LifecycleBinder.bind(
            registry = lifecycle,
            mode = BinderLifecycleMode.CREATE_DESTROY,
            coroutineContext = coroutinesDispatchersProvider.computationDispatcher
        ) { bindViews(view, this) }
    }

    private fun bindViews(
        view: GdprContract,
        bind: BindingsBuilder,
    ) {
        // The store is read as a flow of states, and each state is rebuilt into a full model by
        // invoking the text builder as a function.
        val state = gdprStore.toStateFlow()
        val mappedState = MappedInfoStateFlow(state, infoStateToViewModelTransformer)
        bind.bindModel(mappedState, view)

        //events
        bind.bindEvents(EventStateFlow(view.toEventFlow()).throttle(), CloseEventHandler(this))
        // Each call to toEventFlow feeds its own filter, and each filter is throttled on its own,
        // so a burst of one click type does not hold back another type.
        bind.bindEvents(ConsentStateFlow(view.toEventFlow()).throttle(), PrivacyEventHandler(this))
        bind.bindEvents(ActionFlow(view.toEventFlow()).throttle(), ConsentEventHandler(this))
        bind.bindEvents(ErrorFlow(view.toEventFlow()).throttle(), ProceedEventHandler(this))
    }

    /**
     * Works like a map operator: each collect starts a fresh collection of the source, and every
     * state is transformed before it is emitted downstream.
     */
    private class MappedInfoStateFlow(
        private val source: Flow<ConsentContract.State>,
        private val transformer: GdprTextBuilder
    ) : Flow<GdprContract.Model> {

        override suspend fun collect(collector: FlowCollector<GdprContract.Model>) {
            source.collect(MappedInfoStateCollector(collector, transformer))
        }

        private class MappedInfoStateCollector(
            private val collector: FlowCollector<GdprContract.Model>,
            private val transformer: GdprTextBuilder
        ) : FlowCollector<ConsentContract.State> {
            override suspend fun emit(value: ConsentContract.State) {
                // The transformer runs once per state, with no caching, so two equal states
                // produce two identical emissions.
                val mapped = transformer(value)
                collector.emit(mapped)
            }
        }
    }

    /**
     * Despite its name, this filter forwards only QuestionClicked events, which go to
     * ProceedEventHandler.
     */
    private class ErrorFlow(
        private val upstream: Flow<Any?>
    ) : Flow<QuestionClicked> {

        override suspend fun collect(collector: FlowCollector<QuestionClicked>) {
            upstream.collect(ErrorCollector(collector))
        }

        private class ErrorCollector(
            private val collector: FlowCollector<QuestionClicked>
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // The is-check drops null and every other event type without error.
                if (value is QuestionClicked) {
                    collector.emit(value)
                }
            }
        }
    }

    /**
     * Keeps only RejectAllClicked events, which go to ConsentEventHandler.
     */
    private class ActionFlow(
        private val upstream: Flow<Any?>
    ) : Flow<RejectAllClicked> {

        override suspend fun collect(collector: FlowCollector<RejectAllClicked>) {
            upstream.collect(ActionCollector(collector))
        }

        private class ActionCollector(
            private val collector: FlowCollector<RejectAllClicked>
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                if (value is RejectAllClicked) {
                    collector.emit(value)
                }
            }
        }
    }

    /**
     * Keeps only AcceptAllClicked events, which go to PrivacyEventHandler.
     */
    private class ConsentStateFlow(
        private val upstream: Flow<Any?>
    ) : Flow<AcceptAllClicked> {

        override suspend fun collect(collector: FlowCollector<AcceptAllClicked>) {
            upstream.collect(ConsentStateCollector(collector))
        }

        private class ConsentStateCollector(
            private val collector: FlowCollector<AcceptAllClicked>
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                if (value is AcceptAllClicked) {
                    collector.emit(value)
                }
            }
        }
    }

    /**
     * Keeps only CustomizeClicked events, which go to CloseEventHandler.
     */
    private class EventStateFlow(
        private val upstream: Flow<Any?>
    ) : Flow<CustomizeClicked> {

        override suspend fun collect(collector: FlowCollector<CustomizeClicked>) {
            upstream.collect(EventStateCollector(collector))
        }

        private class EventStateCollector(
            private val collector: FlowCollector<CustomizeClicked>
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                if (value is CustomizeClicked) {
                    collector.emit(value)
                }
            }
        }
    }

    /**
     * Handles CustomizeClicked: it records the tap and then opens the start route without touching
     * the store.
     */
    private class CloseEventHandler(
        private val controller: InfoController
    ) : suspend (CustomizeClicked) -> Unit {
        override suspend fun invoke(p1: CustomizeClicked) {
            controller.gdprAnalytics.trackCustomizeTapped()
            controller.gdprCoordinator.openStart()
        }
    }

    /**
     * Handles AcceptAllClicked: it dismisses first, then sends Cancel to the store, records
     * acceptance and navigates back as the last step.
     */
    private class PrivacyEventHandler(
        private val controller: InfoController
    ) : suspend (AcceptAllClicked) -> Unit {
        override suspend fun invoke(p1: AcceptAllClicked) {
            controller.privacyControllerProvider.dismiss()
            controller.gdprStore.accept(Cancel)
            controller.gdprAnalytics.trackLawPrivacyAccepted()
            controller.gdprCoordinator.onBackPressed()
        }
    }

    /**
     * Handles RejectAllClicked: unlike the accept path, it sends Dismiss to the store before
     * calling dismiss, then records the refusal and navigates back.
     */
    private class ConsentEventHandler(
        private val controller: InfoController
    ) : suspend (RejectAllClicked) -> Unit {
        override suspend fun invoke(p1: RejectAllClicked) {
            controller.gdprStore.accept(Dismiss)
            controller.privacyControllerProvider.dismiss()
            controller.gdprAnalytics.trackLawPrivacyNotAccepted()
            controller.gdprCoordinator.onBackPressed()
        }
    }

    private class ProceedEventHandler(
        private val controller: InfoController
    ) : suspend (QuestionClicked) -> Unit {
        /**
         * Forwards the clicked question's id unchanged as a ShowAnswer intent, with no analytics
         * or navigation.
         */
        override suspend fun invoke(item: QuestionClicked) {
            controller.gdprStore.accept(ShowAnswer(item.id))
        }
    }
}
