/*
 * Adapts a collector so that for each publish state it emits only that state's shouldPickMedia
 * flag to the wrapped Boolean collector.
 */
package app.textpost.editor

import kotlinx.coroutines.flow.FlowCollector
import app.studio.main.PostPublishFeature

class MappedFlagCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<PostPublishFeature.PostPublishState> {
    override suspend fun emit(value: PostPublishFeature.PostPublishState) {
        collector.emit(value.shouldPickMedia())
    }
}
