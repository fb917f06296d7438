/*
 * Runs enrichment steps in a repeating loop held in the single synchronizeJob and reports each
 * round through a callback. Each round starts every ready step in parallel, waits for all of them,
 * pauses the steps and posts the result, then sleeps for the shortest positive step delay. The
 * first report is SUCCESS and later ones are SUCCESS_PERIODIC; an uncaught failure reports
 * FAILURE_AND_STOP instead.
 */
package p.haeg.adapter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

private var synchronizeJob: Job? = null
private suspend fun createTasks(
    coroutineScope: CoroutineScope, configServiceList: Array<out EnrichmentStep>
) = mutableListOf<Deferred<Unit>>().apply {
    // Steps that are not ready are skipped this round, and a ready step is reset right after its
    // task is queued, not after run finishes.
    configServiceList.forEach { service ->
        if (service.isReady() && add(
                coroutineScope.async {
                    service.run()
                }
            )
        ) {
            service.reset()
        }
    }
}

/**
 * Zero or negative delays are ignored, so delays 0, 3000 and 500 give 500, and a list with no
 * positive delay gives 0.
 */
private fun findMinDuration(configServiceList: Array<out EnrichmentStep>) =
    configServiceList.filter { it.getDelay() > 0 }.map { it.getDelay() }.minOrNull() ?: 0L

fun cancelSynchronization() {
    synchronizeJob?.cancel()
}

fun synchronizeConfigCoroutines(
    serviceCoroutineDispatcher: CoroutineDispatcher,
    callbackCoroutineDispatcher: CoroutineDispatcher,
    ahCallback: ResultCallback2, vararg ahServices: EnrichmentStep
) {
    // Cancelling first keeps a single loop running, and the new job then replaces the old one in
    // synchronizeJob.
    cancelSynchronization()
    synchronizeJob = ScopeProvider.getSharedScope().launch(
        serviceCoroutineDispatcher + createExceptionHandler(
            callbackCoroutineDispatcher,
            ahCallback
        )
    ) {
        var initResult = InitResult.SUCCESS
        if (!isActive) return@launch

        var tasks: MutableList<Deferred<Unit>>

        tasks = createTasks(this, ahServices)
        tasks.awaitAll()

        while (true) {
            invokeCallback(
                callbackCoroutineDispatcher,
                ahCallback,
                initResult,
                *ahServices
            )
            delay(findMinDuration(ahServices))

            initResult = InitResult.SUCCESS_PERIODIC

            if (!isActive) return@launch

            tasks = createTasks(this, ahServices)
            tasks.awaitAll()
        }
    }
}

private fun createExceptionHandler(
    callbackCoroutineDispatcher: CoroutineDispatcher,
    ahCallback: ResultCallback2
) =
    object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        // The loop's own failures arrive here, and because no steps are passed, nothing is paused
        // before FAILURE_AND_STOP is posted.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            SdkLogger.logError("ConfigCoroutineExceptionHandler:", true)
            SdkLogger.logThrowable(exception)
            invokeCallback(
                callbackCoroutineDispatcher,
                ahCallback,
                InitResult.FAILURE_AND_STOP
            )
        }
    }

private fun invokeCallback(
    callbackCoroutineDispatcher: CoroutineDispatcher,
    ahCallback: ResultCallback2, initResult: InitResult, vararg ahServices: EnrichmentStep
) {
    // Steps are paused before the result is posted, and the callback launch is not awaited, so the
    // loop goes on to its delay at once.
    ahServices.forEach { it.pause() }
    ScopeProvider.getSharedScope().launch(callbackCoroutineDispatcher) {
        ahCallback.onResult(initResult)
    }
}
