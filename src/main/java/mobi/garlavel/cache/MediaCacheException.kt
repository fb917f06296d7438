/*
 * Throwable that carries a media cache failure message; it extends Throwable directly rather than
 * Exception.
 */
package mobi.garlavel.cache

class MediaCacheException(message: String?) : Throwable(message)
