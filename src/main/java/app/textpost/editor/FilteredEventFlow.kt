/*
 * Gives a view of its upstream that yields only geo-click actions, by wrapping each collector in
 * FilteredEventCollector.
 */
package app.textpost.editor

import app.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredEventFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FilteredEventCollector(collector))
    }
}
