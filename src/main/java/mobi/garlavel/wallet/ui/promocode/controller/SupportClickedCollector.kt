/*
 * Filters a stream of untyped UI values and passes only support-click events to the wrapped
 * collector. Every other value is dropped without any signal.
 */
package mobi.garlavel.wallet.ui.promocode.controller

import kotlinx.coroutines.flow.FlowCollector

import mobi.garlavel.wallet.ui.promocode.view.PromocodeView

public class SupportClickedCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (value is PromocodeView.UiEvent.SupportClicked)
            collector.emit(value)
    }
}
