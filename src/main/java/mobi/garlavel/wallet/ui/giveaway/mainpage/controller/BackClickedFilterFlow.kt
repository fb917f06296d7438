/*
 * Narrows any flow to its back-click UI events. Each collect call collects the source again
 * through a fresh filtering collector, so filtering happens per collector.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.ui.giveaway.mainpage.view.GiveawayView

class BackClickedFilterFlow<T>(private val flow: Flow<T>) :
    Flow<GiveawayView.UiEvent.BackClicked> {

    override suspend fun collect(collector: FlowCollector<GiveawayView.UiEvent.BackClicked>) {
        flow.collect(BackClickedFilterCollector(collector))
    }
}
