package mobi.garlavel.app.ab.params

/**
 * Fallbacks: autoplay off, no delay, at most 50 comments.
 */
private const val DEFAULT_AUTOPLAY = false
private const val DEFAULT_DELAY = 0L
private const val DEFAULT_COMMENTS_MAX_COUNT = 50L
