/*
 * Filters an untyped value stream down to pick-media clicks; each collect call collects upstream
 * through a fresh filtering collector.
 */
package app.textpost.editor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.posteditor.PublishFeature.PublishAction.PickMediaClicked

/**
 * Passes on only the [PickMediaClicked] values of [upstream].
 */
class FilterOtherFlow(private val upstream: Flow<Any?>) :
    Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            FilterOtherCollector(collector)
        )
    }

    class FilterOtherCollector(private val collector: FlowCollector<Any?>) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Anything else, including null, is skipped without emitting.
            if (value is PickMediaClicked) {
                collector.emit(value)
            }
        }
    }
}
