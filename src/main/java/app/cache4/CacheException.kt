/*
 * Internal throwable for cache failures, carrying only an optional message.
 */
package app.cache4

internal class CacheException(message: String?) : Throwable(message)
