/*
 * Returns a view of the IO dispatcher that runs at most threadCount tasks at once.
 */
package http.content

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers


fun Dispatchers.limitedDispatcher(threadCount: Int, dispatcherName: String): CoroutineDispatcher {
    return Dispatchers.IO.limitedParallelism(threadCount)
}
