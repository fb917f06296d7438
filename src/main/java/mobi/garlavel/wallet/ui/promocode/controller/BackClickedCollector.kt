/*
 * Filters a stream of untyped UI values and passes only back-click events to the wrapped
 * collector. Every other value is dropped without any signal.
 */
package mobi.garlavel.wallet.ui.promocode.controller

import kotlinx.coroutines.flow.FlowCollector

import mobi.garlavel.wallet.ui.promocode.view.PromocodeView

public class BackClickedCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (value is PromocodeView.UiEvent.BackClicked)
            collector.emit(value)
    }
}
