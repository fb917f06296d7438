package app.paywall.thumb

/**
 * Read-only thumbnail flags and status; MutableThumbState adds setters and the bitmap.
 */
interface ThumbState {
    fun isNeedToBlur(): Boolean
    fun isShouldShowThumb(): Boolean
    fun getStatus(): ThumbStatus
}
