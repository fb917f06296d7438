/*
 * Gives a flow of the shouldPickMedia flag taken from each upstream state via MappedFlagCollector.
 * Repeated equal values are passed through unchanged.
 */
package app.textpost.editor

import app.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.studio.main.PostPublishFeature

class MappedFlagFlow(
    private val upstream: Flow<PostPublishFeature.PostPublishState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MappedFlagCollector(collector))
    }
}
