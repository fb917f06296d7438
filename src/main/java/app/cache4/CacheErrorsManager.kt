/*
 * Turns cache errors into user feedback: NO_SPACE_LEFT is posted to the main thread, where a
 * low-space message is shown through the secondary API, while UNKNOWN is ignored. lastNotifyTime
 * limits that message to once per CacheSettings.ttl.
 */
package app.cache4

import android.content.Context
import android.os.SystemClock
import app.api.ApiHub
import app.mainthread.MainThread
import com.americasbestpics.R

class CacheErrorsManager(private val context: Context) {

    private var lastNotifyTime = 0L

    fun onError(error: CacheError) {
        when (error) {
            CacheError.NO_SPACE_LEFT -> MainThread.runOnMainThread {
                showNoSpaceLeftError()
            }
            CacheError.UNKNOWN -> {}
        }
    }

    // Shows the low-space message at most once per cooldown period.
    private fun showNoSpaceLeftError() {
        // Zero means never shown; elapsedRealtime is monotonic, so wall-clock changes can't
        // shorten or extend the cooldown.
        if (lastNotifyTime == 0L || isCooldownExpired()) {
            lastNotifyTime = SystemClock.elapsedRealtime()
            ApiHub.getSecondaryApi().showText(
                context,
                context.getString(
                    R.string.error_cache_low_space,
                    context.getString(R.string.error_cache_low_space_internal),
                ),
            )
        }
    }

    private fun isCooldownExpired() =
        SystemClock.elapsedRealtime() - lastNotifyTime > CacheSettings.ttl
}
