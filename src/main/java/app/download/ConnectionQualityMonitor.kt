/*
 * Counts consecutive successes and failures from recordResult and republishes a quality level to
 * LiveData after each report. It sets the value directly, so calls must come from the main thread.
 */
package app.download

import androidx.lifecycle.MutableLiveData

class ConnectionQualityMonitor {

    private val qualityLiveData = MutableLiveData<ConnectionQuality>()
    private var failureStreak = 0
    private var successStreak = 0

    val quality: MutableLiveData<ConnectionQuality>
        get() = qualityLiveData

    /**
     * Two or more failures in a row give POOR. A single success resets that streak, so the next
     * value is NORMAL.
     */
    private fun publishQuality() {
        val newQuality = when {
            failureStreak > 1 -> ConnectionQuality.POOR
            successStreak >= 3 -> ConnectionQuality.NORMAL
            else -> ConnectionQuality.NORMAL
        }
        qualityLiveData.value = newQuality
    }

    fun recordResult(state: Boolean) {
        if (state) {
            successStreak++
            failureStreak = 0
        } else {
            failureStreak++
            successStreak = 0
        }
        publishQuality()
    }

    companion object
}
