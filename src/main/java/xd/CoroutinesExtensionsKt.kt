/*
 * Flow helpers: one launches collection in a scope and returns its Job, the other drops items that
 * arrive within a period of the last emitted one.
 */
package xd

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.launchIn(scope: CoroutineScope, collector: FlowCollector<T>): Job =
    scope.launch {
        collect(collector)
    }

fun <T> Flow<T>.throttleFirst(periodMillis: Long = 300): Flow<T> {
    require(periodMillis > 0) { "period should be positive" }

    return flow {
        // Kept per collection; starting at zero lets the first item pass.
        var lastEmitTime = 0L
        collect { upstream ->
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastEmitTime >= periodMillis) {
                lastEmitTime = currentTime
                emit(upstream)
            }
        }
    }
}
