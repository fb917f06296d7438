/*
 * Counts consecutive download successes and failures in a singleton and publishes a connection
 * quality through LiveData after each report. Every notifyLoaded call resets the opposite counter
 * and then posts the recomputed value.
 */
package mobi.garlavel.gallery.cache

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
public class ContentDownloadConnectionObservable @Inject constructor() {

    private var successCount: Int = 0
    private var failureCount: Int = 0

    public val connectionQuality: MutableLiveData<ConnectionQuality> = MutableLiveData()

    private fun updateConnectionQuality() {
        // postValue lets reports come from any thread; observers receive the value on the main
        // thread.
        connectionQuality.postValue(
            when {
                // With threshold 1, two failures in a row give POOR, while a single failure still
                // gives NORMAL. Both other branches also give NORMAL.
                failureCount > LOW_CONNECTION_FAILURE_COUNT_THRESHOLD -> ConnectionQuality.POOR
                successCount >= HIGH_CONNECTION_SUCCESS_COUNT_THRESHOLD -> ConnectionQuality.NORMAL
                else -> ConnectionQuality.NORMAL
            }
        )
    }

    public fun notifyLoaded(state: Boolean) {
        if (state) {
            successCount++
            failureCount = 0

        } else {
            failureCount++
            successCount = 0
        }

        updateConnectionQuality()
    }

    public companion object {
        private const val LOW_CONNECTION_FAILURE_COUNT_THRESHOLD = 1
        private const val HIGH_CONNECTION_SUCCESS_COUNT_THRESHOLD = 3
    }
}
