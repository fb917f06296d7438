/*
 * Filters a stream of untyped values down to hide-keyboard clicks. Each collect call collects
 * upstream through a new collector that drops every other value.
 */
package app.textpost.editor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.posteditor.PublishFeature.PublishAction.OnHideKeyboardClicked

/**
 * Passes on only the [OnHideKeyboardClicked] values of [upstream].
 */
class FilterInstanceFlow(private val upstream: Flow<Any?>) :
    Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            FilterInstanceCollector(collector)
        )
    }

    class FilterInstanceCollector(private val collector: FlowCollector<Any?>) :
        FlowCollector<Any?> {
        /**
         * Null and every non-matching value are dropped silently; matches are forwarded unchanged.
         */
        override suspend fun emit(value: Any?) {
            if (value is OnHideKeyboardClicked) {
                collector.emit(value)
            }
        }
    }
}
