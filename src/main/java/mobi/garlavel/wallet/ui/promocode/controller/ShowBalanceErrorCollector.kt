/*
 * Handles the balance-error label in two ways: a function that turns each label into the
 * balance-error dialog command on the view, and a generic filter that forwards only that label.
 */
package mobi.garlavel.wallet.ui.promocode.controller

import kotlinx.coroutines.flow.FlowCollector

import mobi.garlavel.wallet.domain.store.promocode.PromocodeStore
import mobi.garlavel.wallet.ui.promocode.view.PromocodeView

@Suppress("FunctionName")
internal fun ShowBalanceErrorCollector(view: PromocodeView): FlowCollector<PromocodeStore.Label.ShowBalanceError> =
    FlowCollector {
        // The label's content is not read, so every label produces the same command.
        view.handleCommand(PromocodeView.Command.ShowBalanceErrorDialog)
    }

class ShowBalanceErrorCollector<T>(
    private val collector: FlowCollector<Any?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any other value of type T, including null, is dropped.
        if (value is PromocodeStore.Label.ShowBalanceError) {
            collector.emit(value)
        }
    }
}
