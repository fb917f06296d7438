package app.paywall.thumb

import android.graphics.Bitmap

/**
 * Writable ThumbState: code holding only the interface cannot change flags, status or thumbnail.
 */
class MutableThumbState(
    private var status: ThumbStatus,
    private var needToBlur: Boolean,
    private var shouldShowThumb: Boolean,
    private var shouldShowThumbOnBackground: Boolean,
): ThumbState {

    /**
     * Not a constructor argument, so it starts null; only setThumbnail changes it, and null clears
     * it.
     */
    private var thumbnail: Bitmap? = null

    override fun isNeedToBlur(): Boolean {
        return needToBlur
    }

    override fun isShouldShowThumb(): Boolean {
        return shouldShowThumb
    }

    /**
     * Not declared in ThumbState, so only holders of the mutable type can read it.
     */
    fun isShouldShowThumbOnBackground(): Boolean {
        return shouldShowThumbOnBackground
    }

    fun getThumbnail(): Bitmap? {
        return thumbnail
    }

    fun setNeedToBlur(value: Boolean) {
        needToBlur = value
    }

    fun setShouldShowThumb(value: Boolean) {
        shouldShowThumb = value
    }

    fun setShouldShowThumbOnBackground(value: Boolean) {
        shouldShowThumbOnBackground = value
    }

    override fun getStatus(): ThumbStatus {
        return status
    }

    fun setStatus(value: ThumbStatus) {
        status = value
    }

    fun setThumbnail(value: Bitmap?) {
        thumbnail = value
    }
}
