/*
 * Connects an action sheet store to a share-actions view while the lifecycle is between create and
 * destroy. Each store state is mapped through the ActionItemMapper and bound to the view. Each
 * OnActionClicked view event passes through the imported debounce operator, then goes to the
 * current listener together with the store's current content. After that, the dialog is dismissed.
 */
package actionsheet.ui

import app.actionsheet.ActionSheetController as ActionSheetListener
import app.actionsheet.store.ActionSheetStore
import app.coroutines.DispatcherProvider
import app.share.ui.ShareActionsView
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import app.views.flow.states
import mobi.garlavel.extensions.throttleFirst as debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import ui.actionsheet.ActionItemMapper

/**
 * [ActionSheetController] implementation.
 *
 * @param stateToViewModelTransformer Transforms ActionSheet store state into [ShareActionsView.Model]
 * @param dismissDialogProvider Dismisses the action sheet dialog
 */
class ActionSheetControllerImpl(
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val stateToViewModelTransformer: ActionItemMapper,
    private val actionSheetStore: ActionSheetStore,
    private val dismissDialogProvider: () -> Unit
) : ActionSheetController {
    /**
     * Read at click time rather than captured at bind time, so a listener set or replaced after
     * onViewCreated still receives actions. When it is null, a click only dismisses the dialog.
     */
    var listener: ActionSheetListener? = null
        private set

    override fun setListener(listener: ActionSheetListener?) {
        this@ActionSheetControllerImpl.listener = listener
    }

    override fun onViewCreated(view: ShareActionsView, lifecycle: Lifecycle) {
        // Bindings start when the lifecycle is created and stop when it is destroyed, and run on
        // the main dispatcher.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, coroutinesDispatchersProvider.mainDispatcher) { bindActions(view, this) }
    }

    private fun bindActions(
        view: ShareActionsView,
        bindScope: BindingsBuilder
    ) = with(bindScope) {
        //ActionSheetState -> Model
        val stateFlow = actionSheetStore.states
            .map { state -> stateToViewModelTransformer(state) }
        // Every state the store emits becomes a view model and is rendered, for as long as the
        // bindings are active.
        stateFlow bindTo view

        //OnActionClicked event => dismiss
        view.events.filterIsInstance<ShareActionsView.Action.OnActionClicked>()
            .debounce()
            .bindTo { action ->
                listener?.performAction(actionSheetStore.state.content, action.actionType)
                // Dismissal runs after performAction and also runs when no listener is set.
                dismissDialogProvider()
            }
    }
}
