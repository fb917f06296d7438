/*
 * Fetches the install referrer from the repository and sends it back through the same repository,
 * each step with retries one second apart. The repository's sent flag is checked before fetching
 * and again before every send attempt. A final failure is reported through SoftAssert and not
 * thrown.
 */
package app.analytics2

import analytics.referrer.InstallReferrerRepository
import app.assertion.SoftAssert
import kotlinx.coroutines.delay
import referrer.InstallReferrerData

class InstallReferrerManager(private val repository: InstallReferrerRepository) {

    /**
     * Counts read attempts on this instance and is never reset, so attempts add up across calls.
     * With a maximum of three, attempts one and two wait one second each, and the third failure
     * returns null.
     */
    private var retryCount = 0

    private suspend fun getInstallReferrerWithRetry(): InstallReferrerData? {
        try {
            retryCount++
            return repository.getInstallReferrer()
        } catch (error: Throwable) {
            if (retryCount >= MAX_RETRY_COUNT) {
                SoftAssert.fail("Install referrer doesn't get, exception: ${error.message}")
                return null
            } else {
                delay(RETRY_DELAY_MILLIS)
                return getInstallReferrerWithRetry()
            }
        }
    }

    private var sendCount = 0

    private suspend fun sendInstallReferrer() {
        val installReferrer = getInstallReferrerWithRetry() ?: return
        sendInstallReferrerWithRetry(installReferrer)
    }

    private suspend fun sendInstallReferrerWithRetry(installReferrer: InstallReferrerData) {
        // Checked on each retry too, so a send that completes elsewhere stops further attempts.
        if (repository.isSent()) {
            return
        }
        try {
            sendCount++
            repository.sendInstallReferrer(installReferrer)
        } catch (error: Throwable) {
            if (sendCount >= MAX_RETRY_COUNT) {
                SoftAssert.fail("Install referrer doesn't send: $installReferrer, exception: ${error.message}")
            } else {
                delay(RETRY_DELAY_MILLIS)
                sendInstallReferrerWithRetry(installReferrer)
            }
        }
    }

    suspend fun sendInstallReferrerIfAllowed() {
        if (repository.isSent()) {
            return
        }

        sendInstallReferrer()
    }

    companion object {
        private const val RETRY_DELAY_MILLIS = 1000L
        private const val MAX_RETRY_COUNT = 3
    }
}
