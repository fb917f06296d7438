package mobi.garlavel.social.share.video.view.loader

import java.util.concurrent.TimeUnit

/**
 * Duration of the save failure notification in milliseconds.
 */
internal object NotificationDurationProvider : () -> Long {
    override fun invoke(): Long = getDelayMillis()

    /**
     * Converting milliseconds to milliseconds returns the same value, so this is 500 ms.
     */
    fun getDelayMillis() = TimeUnit.MILLISECONDS.toMillis(500L)
}
