package app.data

/**
 * Lists of 999 or fewer elements go through transform in one call.
 */
private fun isChunkingRequired(requiredSize: Int): Boolean = requiredSize > 999

// Lists longer than 999 elements are transformed in chunks of 999 and the results are joined.
fun <T, R> List<T>.transformChunked(transform: (List<T>) -> List<R>): List<R> {
    return if (isChunkingRequired(size)) {
        // For example, 2500 elements become chunks of 999, 999 and 502, and the results are joined
        // in order.
        chunked(999).flatMap(transform)
    } else {
        transform(this)
    }
}
