/*
 * Binds a data-deletion store to a deletion-request view for the span of a lifecycle. Store states
 * flow out three ways: as rendered view models, as a close-or-dismiss command driven by the
 * progress flag, and as commands built from the pending request. Store labels also become view
 * commands. View events go the other way, debounced and turned into store intents. All five
 * bindings share the single store fetched when the controller is built.
 */
package app.viewbinding

import account.deletion2.DeletionRequestView
import account.deletion2.DeletionRequestView.DeletionRequestCommand
import app.coroutines.DispatcherProvider
import app.datadeletion2.DataDeletionComponent
import app.datadeletion2.DataDeletionStore
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import app.views.flow.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import app.views.flow.states
import app.views.flow.toFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import com.arkivanov.essenty.lifecycle.Lifecycle
import ui.datadeletion.DataDeletionViewStateMapper
import ui.datadeletion.LabelToUiMapper
import ui.datadeletion.PendingRequestToUiMapper
import ui.datadeletion.UiEventToIntentMapper

class CreateDataDeletionControllerImpl(
    dataDeletionStoreFactory: DataDeletionComponent,
    private val dispatchersProvider: DispatcherProvider,
    private val stateToViewModelTransformer: DataDeletionViewStateMapper,
    private val uiEventToIntentTransformer: UiEventToIntentMapper,
    private val labelToCommandTransformer: LabelToUiMapper,
    private val pendingRequestToCommandTransformer: PendingRequestToUiMapper,
) : ViewBinder {

    /**
     * Fetched once per controller, so all bindings, and any repeated bind call, talk to the same
     * store.
     */
    private val store = dataDeletionStoreFactory.getStore()

    override fun bind(view: DeletionRequestView, lifecycle: Lifecycle) {
        // With CREATE_DESTROY the bindings start when the lifecycle is created and stop when it is
        // destroyed, and the flows run on the computation dispatcher.
        bind(lifecycle, mode = BinderLifecycleMode.CREATE_DESTROY, dispatchersProvider.computationDispatcher) {
            bindStateToViewModel(view)
            bindViewEventToIntent(view)
            bindProgressUpdates(view)
            bindActionConfirmation(view)
            bindLabelToCommand(view)
        }
    }

    /**
     * A null result from the transformer means no confirmation command is sent for that state.
     */
    private fun BindingsBuilder.bindActionConfirmation(view: DeletionRequestView) {
        states(store)
            .map(DataDeletionStore.State::pendingRequest)
            .mapNotNull(pendingRequestToCommandTransformer)
            .bindTo(view::handleCommand)
    }

    private fun BindingsBuilder.bindLabelToCommand(view: DeletionRequestView) {
        labels(store)
            .mapNotNull(labelToCommandTransformer)
            .bindTo(view::handleCommand)
    }

    /**
     * Because of distinctUntilChanged, only changes of the flag reach the view: false, true, true,
     * false sends Close, Dismiss, Close.
     */
    private fun BindingsBuilder.bindProgressUpdates(view: DeletionRequestView) {
        states(store)
            .map(DataDeletionStore.State::isInProgress)
            .distinctUntilChanged()
            .bindTo {
                view.handleCommand(
                    when (it) {
                        true -> DeletionRequestCommand.Dismiss
                        false -> DeletionRequestCommand.Close
                    }
                )
            }
    }

    /**
     * Every state is mapped and rendered, with no filtering.
     */
    private fun BindingsBuilder.bindStateToViewModel(view: DeletionRequestView) {
        states(store)
            .map(stateToViewModelTransformer)
            .render(view)
    }

    /**
     * Only the last event of a burst reaches the transformer, once 300 ms pass with no new event,
     * and events it maps to null are not dispatched.
     */
    private fun BindingsBuilder.bindViewEventToIntent(view: DeletionRequestView) {
        view
            .toFlow()
            .debounce(MILLIS_300)
            .mapNotNull(uiEventToIntentTransformer)
            .dispatchTo(store)
    }

    companion object {
        private const val MILLIS_300: Long = 300
    }
}
