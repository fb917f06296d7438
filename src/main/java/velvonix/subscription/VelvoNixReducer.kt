/*
 * Folds executor messages into state. PriceLoaded replaces only selectedPlanIdPrice and leaves
 * source, plan and feature unchanged.
 */
package velvonix.subscription

import store.Reducer

object VelvoNixReducer : Reducer<VelvoNixStore.State, VelvoNixStore.Message2> {
    override fun VelvoNixStore.State.reduce(
        msg: VelvoNixStore.Message2,
    ): VelvoNixStore.State =
        when (msg) {
            is VelvoNixStore.Message2.PriceLoaded -> {
                copy(selectedPlanIdPrice = msg.price)
            }
        }
}
