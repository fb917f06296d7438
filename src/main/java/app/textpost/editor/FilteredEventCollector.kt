/*
 * Wraps a downstream collector and forwards only geo-click actions; every other value is dropped,
 * including null, because null fails the type check.
 */
package app.textpost.editor

import kotlinx.coroutines.flow.FlowCollector
import app.posteditor.PublishFeature

class FilteredEventCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only geo clicks are passed downstream
        if (value is PublishFeature.PublishAction.OnGeoClicked) {
            collector.emit(value)
        }
    }
}
