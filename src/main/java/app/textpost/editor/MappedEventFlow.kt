/*
 * Turns a flow of publish states into a flow of publish models. Each collect call wraps the
 * caller's collector in MappedEventCollector, so the mapper runs once for each upstream emission.
 */
package app.textpost.editor

import app.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.posteditor.PublishFeature
import app.studio.main.PostPublishFeature
import studio.evranor.mapper.PostPublishStateMapper

class MappedEventFlow(
    private val upstream: Flow<PostPublishFeature.PostPublishState>,
    private val mapper: PostPublishStateMapper
) : Flow<PublishFeature.Model> {
    override suspend fun collect(collector: FlowCollector<PublishFeature.Model>) {
        upstream.collect(MappedEventCollector(collector, mapper))
    }
}
