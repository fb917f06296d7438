/*
 * Gives a view of its upstream that yields only hashtag-click actions, by wrapping each collector
 * in FilteredEventCollector2.
 */
package app.textpost.editor

import app.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredEventFlow2(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FilteredEventCollector2(collector))
    }
}
