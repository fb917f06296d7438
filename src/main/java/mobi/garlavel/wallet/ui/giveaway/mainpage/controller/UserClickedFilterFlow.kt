/*
 * Narrows an upstream flow of any values to UserClicked events: each collect call collects the
 * upstream once through a UserClickedFilterCollector wrapper.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import mobi.garlavel.wallet.ui.giveaway.mainpage.view.GiveawayView

class UserClickedFilterFlow(private val upstream: Flow<Any?>) : Flow<GiveawayView.UiEvent.UserClicked> {

    override suspend fun collect(collector: FlowCollector<GiveawayView.UiEvent.UserClicked>) {
        // Widening to Any? lets the wrapper accept every upstream value, and only UserClicked
        // values reach the downstream collector.
        @Suppress("UNCHECKED_CAST")
        upstream.collect(UserClickedFilterCollector(collector as FlowCollector<Any?>))
    }
}
