/*
 * Forwards only OnboardingSecondBubbleShowed UI events to the wrapped collector; any other value,
 * null included, is dropped without emitting anything.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.ui.market.view.MarketView

class OnboardingSecondBubbleCollector(private val collector: FlowCollector<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is MarketView.UiEvent.OnboardingSecondBubbleShowed) collector.emit(value)
    }
}
