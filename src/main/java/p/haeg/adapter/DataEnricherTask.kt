/*
 * Runs value-producing functions in a shared coroutine scope, keeps their non-null results by key,
 * and applies them to requests through EnrichedDataApplier before calling onEnriched. enrich
 * applies stored values at once when any exist and otherwise enqueues the request. Only the first
 * enqueue launches the job. Later requests wait in callbacks until it completes, or are delivered
 * at once if it already has. Retrievers passed by later calls are not run, and stored values are
 * never cleared.
 */
package p.haeg.adapter

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class DataEnricherTask(
    private val coroutineDispatcher: CoroutineDispatcher
) {
    /**
     * Set only once, inside the synchronized enqueue, and stays non-null afterwards.
     */
    @Volatile
    private var job: Job? = null

    /**
     * Requests waiting for the job to finish.
     */
    private val callbacks = CopyOnWriteArrayList<EnrichmentCallbackData>()

    private val enrichedValues = ConcurrentHashMap<EnricherKey, Any>()

    @Synchronized
    private fun enqueue(
        params: AdRequest3,
        callback: DataEnricherCallback,
        enricherKeys: List<EnricherKey>,
        retrievers: List<DataEnricherParams>,
    ) {
        val entry = EnrichmentCallbackData(params, callback, enricherKeys)
        callbacks.add(entry)
        val current = job
        if (current != null) {
            // remove returns true for only one caller, so an entry is delivered once even if the
            // completion handler is iterating at the same time.
            if (current.isCompleted && callbacks.remove(entry)) deliver(entry)
            return
        }
        job = launchCoroutine(retrievers)
        // If the job has already finished, the handler runs at once. Delivery to each entry is
        // still guarded by remove.
        job?.invokeOnCompletion {
            SdkLogger.logWarning("Enrichment process ended", true)
            callbacks.forEach { data ->
                if (callbacks.remove(data)) deliver(data)
            }
        }
    }

    private fun launchCoroutine(
        retrievers: List<DataEnricherParams>
    ): Job {
        return ScopeProvider.getSharedScope().launch(coroutineDispatcher) {
            SdkLogger.logWarning("Enrichment process started...", true)
            // A retriever that returns null leaves its key absent, and applyEnrichedData then gets
            // no value for it.
            retrievers.forEach { retriever ->
                retriever.function.invoke()?.let {
                    try {
                        enrichedValues[retriever.type] = it
                    } catch (e: Exception) {
                        SdkLogger.logException(e)
                    }
                }
            }
        }
    }

    private fun deliver(data: EnrichmentCallbackData) {
        EnrichedDataApplier.applyEnrichedData(data.params, data.enricherKeys, enrichedValues)
        data.callback.onEnriched(data.params)
    }

    fun enrich(
        param: AdRequest3,
        dataEnricherCallback: DataEnricherCallback,
        vararg enrichments: Pair<EnricherKey, () -> Any?>
    ) {
        val enricherKeys = enrichments.map { it.first }
        val enricherParams =
            enrichments.map { (enricher, function) ->
                DataEnricherParams(
                    enricher,
                    function
                )
            }
        // Checked outside the lock: once any value is stored, later requests get whatever keys are
        // present so far without waiting for the job.
        if (enrichedValues.isEmpty()) {
            enqueue(param, dataEnricherCallback, enricherKeys, enricherParams)
        } else {
            EnrichedDataApplier.applyEnrichedData(param, enricherKeys, enrichedValues)
            dataEnricherCallback.onEnriched(param)
        }
    }

}
