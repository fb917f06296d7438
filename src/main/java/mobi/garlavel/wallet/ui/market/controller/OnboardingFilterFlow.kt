/*
 * Applies the onboarding gate to its source, giving each downstream collector its own
 * OnboardingFilterCollector bound to this controller.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnboardingFilterFlow(
    private val source: Flow<Boolean>,
    private val controller: MarketControllerImpl
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(OnboardingFilterCollector(collector, controller))
    }
}
