/*
 * Walks the cause chain past CancellationException wrappers to the first other throwable. It
 * returns the receiver if the chain ends or a cause is its own cause.
 */
package http.content

import java.util.concurrent.CancellationException

fun Throwable.unwrapCancellation(): Throwable {
    var cause: Throwable? = this
    while (true) {
        when (cause) {
            !is CancellationException -> return cause ?: this
            cause.cause -> return this
        }
        cause = cause.cause
    }
}
