/*
 * Connects a data-deletion store to a view for one view lifecycle. The store is built once per
 * controller, and onViewCreated binds five flows on the main dispatcher. Store states become the
 * view model, show or hide progress commands, and commands for a pending request. Store labels
 * become view commands, and debounced view events become store intents. Each call to onViewCreated
 * adds its own set of bindings, tied to the lifecycle it is given.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.support.datadeletion.mvi.domain.store.DataDeletionStore
import mobi.garlavel.support.datadeletion.mvi.domain.store.DataDeletionStoreFactory
import mobi.garlavel.support.datadeletion.mvi.ui.transformers.LabelToCommandTransformer
import mobi.garlavel.support.datadeletion.mvi.ui.transformers.PendingRequestToCommandTransformer
import mobi.garlavel.support.datadeletion.mvi.ui.transformers.StateToViewModelTransformer
import mobi.garlavel.support.datadeletion.mvi.ui.transformers.UIEventToIntentTransformer
import mobi.garlavel.support.datadeletion.mvi.ui.view.CreateDataDeletionView

class CreateDataDeletionControllerImpl @Inject constructor(
    dataDeletionStoreFactory: DataDeletionStoreFactory,
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val stateToViewModelTransformer: StateToViewModelTransformer,
    private val uiEventToIntentTransformer: UIEventToIntentTransformer,
    private val labelToCommandTransformer: LabelToCommandTransformer,
    private val pendingRequestToCommandTransformer: PendingRequestToCommandTransformer,
) : CreateDataDeletionController {

    /**
     * Built at construction, so the store and its state are shared by every view later bound
     * through onViewCreated.
     */
    private val dataDeletionStore = dataDeletionStoreFactory.create()

    private fun bindActionConfirmation(bindings: BindingsBuilder, view: CreateDataDeletionView) {
        with(bindings) {
            // Every state emission is mapped to its pending request; when the transformer returns
            // null for it, nothing is sent to the view.
            dataDeletionStore.states
                .map { it.pendingRequest }
                .mapNotNull { pendingRequestToCommandTransformer(pendingRequest = it) }
                .bindTo { command -> view.handleCommand(command) }
        }
    }


    private fun bindLabelToCommand(bindings: BindingsBuilder, view: CreateDataDeletionView) {
        with(bindings) {
            // Labels are one-off events from the store; any label the transformer maps to null is
            // ignored.
            dataDeletionStore.labels
                .mapNotNull { labelToCommandTransformer(label = it) }
                .bindTo { command -> view.handleCommand(command) }
        }
    }

    private fun bindProgressUpdates(bindings: BindingsBuilder, view: CreateDataDeletionView) {
        with(bindings) {
            dataDeletionStore.states
                .map { it.isInProgress }
                .distinctUntilChanged()
                .bindTo {
                    val command = if (it) {
                        CreateDataDeletionView.Command.ShowProgress
                    } else {
                        CreateDataDeletionView.Command.HideProgress
                    }
                    view.handleCommand(command)
                }
        }
    }

    private fun bindStateToViewModel(bindings: BindingsBuilder, view: CreateDataDeletionView) {
        with(bindings) {
            dataDeletionStore.states
                .map { stateToViewModelTransformer(state = it) }
                .bindTo(view)
        }
    }

    private fun bindViewEventToIntent(bindings: BindingsBuilder, view: CreateDataDeletionView) {
        with(bindings) {
            view.events
                .debounce(EVENT_TO_INTENT_DEBOUNCE_TIMEOUT)
                .mapNotNull { uiEventToIntentTransformer(uiEvent = it) }
                .bindTo(dataDeletionStore)
        }
    }

    override fun onViewCreated(view: CreateDataDeletionView, lifecycle: Lifecycle) {
        // Bindings start when the lifecycle is created and stop when it is destroyed, and they are
        // collected on the main dispatcher so view calls run there.
        bind(
            lifecycle,
            BinderLifecycleMode.CREATE_DESTROY,
            coroutinesDispatchersProvider.mainDispatcher
        ) {
            bindStateToViewModel(bindings = this, view = view)
            bindViewEventToIntent(bindings = this, view = view)
            bindProgressUpdates(bindings = this, view = view)
            bindActionConfirmation(bindings = this, view = view)
            bindLabelToCommand(bindings = this, view = view)
        }
    }

    companion object {
        /**
         * Milliseconds, as taken by Flow.debounce with a Long.
         */
        const val EVENT_TO_INTENT_DEBOUNCE_TIMEOUT = 300L
    }
}
