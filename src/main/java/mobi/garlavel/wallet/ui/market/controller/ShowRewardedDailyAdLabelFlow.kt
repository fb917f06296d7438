/*
 * Wraps an upstream flow so each collect runs it through a new ShowRewardedDailyAdLabelCollector,
 * letting only that label reach the downstream collector.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowRewardedDailyAdLabelFlow(
    private val flow: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(ShowRewardedDailyAdLabelCollector<Any?>(collector))
    }
}
