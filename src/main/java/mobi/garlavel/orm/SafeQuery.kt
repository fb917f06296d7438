package mobi.garlavel.orm

private const val MAX_QUERY_ARGUMENTS = 999

fun <T, R> safeQuery(arguments: List<T>, query: (List<T>) -> List<R>): List<R> =
    arguments.chunked(MAX_QUERY_ARGUMENTS).flatMap(query)
