/*
 * Handles the error label in two ways: a function that turns each label into the error dialog
 * command on the view, and a generic filter that forwards only that label.
 */
package mobi.garlavel.wallet.ui.promocode.controller

import kotlinx.coroutines.flow.FlowCollector

import mobi.garlavel.wallet.domain.store.promocode.PromocodeStore
import mobi.garlavel.wallet.ui.promocode.view.PromocodeView

@Suppress("FunctionName")
internal fun ShowErrorCollector(view: PromocodeView): FlowCollector<PromocodeStore.Label.ShowError> =
    FlowCollector {
        // The label's content is not read, so every label produces the same command.
        view.handleCommand(PromocodeView.Command.ShowErrorDialog)
    }

class ShowErrorCollector<T>(
    private val collector: FlowCollector<Any?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any other value of type T, including null, is dropped.
        if (value is PromocodeStore.Label.ShowError) {
            collector.emit(value)
        }
    }
}
