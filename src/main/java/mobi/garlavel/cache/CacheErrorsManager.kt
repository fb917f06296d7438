/*
 * Turns cache errors into a throttled low-space toast. A NO_SPACE_LEFT error is posted to the main
 * thread, where notifyLowSpace shows the message only if none was shown yet or the last one is
 * older than CACHE_ERROR_POPUP_PERIOD_MILLIS (five minutes). The time of the last notice is kept
 * in lastErrorTime using elapsedRealtime, so wall-clock changes do not affect the throttle.
 */
package mobi.garlavel.cache

import android.content.Context
import android.os.SystemClock
import co.`milavia`.bricks.extras.utils.ThreadsUtils
import co.`milavia`.bricks.note.controller.NoteController
import javax.inject.Inject
import mobi.garlavel.R

class CacheErrorsManager
@Inject constructor(private val context: Context) {

    // Zero means no notice has been shown yet.
    private var lastErrorTime: Long = 0

    private fun notifyLowSpace() {
        if (lastErrorTime == 0L || isNotificationDue()) {

            // Stamped on each shown notice; e.g. an error two minutes later is skipped, one six
            // minutes later shows again.
            lastErrorTime = SystemClock.elapsedRealtime()

            val message = context.getString(
                R.string.error_cache_low_space,
                context.getString(R.string.error_cache_low_space_internal)
            )
            NoteController
                .toasts()
                .showNotification(context, message)
        }
    }

    // Strictly greater, so an error exactly five minutes after the last notice is still
    // suppressed.
    private fun isNotificationDue(): Boolean =
        (SystemClock.elapsedRealtime() - lastErrorTime) > MediaCacheSettingsProvider.CACHE_ERROR_POPUP_PERIOD_MILLIS

    fun onCacheError(error: CacheError) {
        when (error) {
            // Running notifyLowSpace only through the main thread keeps lastErrorTime, which has
            // no lock, touched from one thread.
            CacheError.NO_SPACE_LEFT -> ThreadsUtils.postOnMainThread { notifyLowSpace() }
            else -> {
                // Other errors are ignored
            }
        }
    }
}
