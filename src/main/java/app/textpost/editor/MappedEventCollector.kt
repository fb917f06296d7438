/*
 * Adapts a collector so that each publish state it receives is turned into a publish model by the
 * given mapper, with the result emitted to the wrapped collector.
 */
package app.textpost.editor

import kotlinx.coroutines.flow.FlowCollector
import app.posteditor.PublishFeature
import app.studio.main.PostPublishFeature
import studio.evranor.mapper.PostPublishStateMapper

class MappedEventCollector(
    private val collector: FlowCollector<PublishFeature.Model>,
    private val mapper: PostPublishStateMapper
) : FlowCollector<PostPublishFeature.PostPublishState> {
    override suspend fun emit(value: PostPublishFeature.PostPublishState) {
        collector.emit(mapper.invoke(value))
    }
}
