/*
 * Returns a channel fed by copying input in a writer coroutine into a channel from
 * createTimeoutHandler(request), or input itself when q_2.a.c() is true.
 */
package network.timeouts

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.copyAndClose
import io.ktor.utils.io.writer
import kotlinx.coroutines.CoroutineScope
import http.request.d_2
import qz.q_2

internal fun CoroutineScope.mapEngineExceptions(
    input: ByteReadChannel,
    request: d_2
): ByteReadChannel {
    if (q_2.a.c()) return input

    val output = createTimeoutHandler(request)
    writer(channel = output) {
        try {
            input.copyAndClose(output)
        } catch (cause: Throwable) {
            input.cancel(cause)
        }
    }

    return output
}
