/*
 * Reads the configured property from each showcase-click event through its property reference and
 * emits the result downstream, with no filtering.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.ui.market.view.MarketView.UiEvent
import kotlin.reflect.KProperty1

class MapShowcaseFlowCollector(
    private val collector: FlowCollector<CharSequence?>,
    private val property: KProperty1<UiEvent.OnShowcaseClicked, CharSequence?>
): FlowCollector<UiEvent.OnShowcaseClicked> {
    override suspend fun emit(value: UiEvent.OnShowcaseClicked) {
        // A null property value is emitted as well, so downstream sees one item per click.
        collector.emit(property.get(value))
    }
}
