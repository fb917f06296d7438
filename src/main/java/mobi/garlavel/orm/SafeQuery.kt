/*
 * Runs queries or deletes in chunks of at most 999 arguments, combining the results.
 */
package mobi.garlavel.orm

private const val MAX_QUERY_ARGUMENTS = 999

fun <T, R> safeQuery(arguments: List<T>, query: (List<T>) -> List<R>): List<R> =
    arguments.chunked(MAX_QUERY_ARGUMENTS).flatMap(query)

fun <T> List<T>.safeDelete(delete: (List<T>) -> Int): Int =
    chunked(MAX_QUERY_ARGUMENTS).sumOf(delete)
