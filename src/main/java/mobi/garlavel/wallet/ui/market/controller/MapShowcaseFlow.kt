/*
 * Maps each showcase-click event to one of its text values, picked by the caller as a property
 * reference, and emits that value.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.ui.market.view.MarketView.UiEvent
import kotlin.reflect.KProperty1

class MapShowcaseFlow(
    private val flow: Flow<UiEvent.OnShowcaseClicked>,
    private val property: KProperty1<UiEvent.OnShowcaseClicked, CharSequence?>
): Flow<CharSequence?> {
    override suspend fun collect(collector: FlowCollector<CharSequence?>) {
        flow.collect(MapShowcaseFlowCollector(collector, property))
    }
}
