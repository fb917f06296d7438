/*
 * Fetches the install referrer through InstallReferrerRepository and submits it once to the
 * server, retrying each step on failure. init checks the repository's sent flag and then calls
 * fetchAndSend, which fetches the referrer and passes a non-null result to sendReferrer.
 * sendReferrer checks the flag again before every attempt. Both steps wait one second between
 * tries and report through SoftAssert, instead of throwing, once MAX_RETRY attempts are reached.
 */
package mobi.garlavel.analytics.install_referrer

import co.`milavia`.bricks.SoftAssert

import dagger.Reusable

import javax.inject.Inject

import kotlinx.coroutines.delay

import mobi.garlavel.analytics.install_referrer.data.InstallReferrerRepository
import mobi.garlavel.analytics.install_referrer.domain.InstallReferrerEntity

@Reusable
class InstallReferrerManager @Inject constructor(
    private val repository: InstallReferrerRepository
) {
    private var fetchAttempts = 0
    private var sendAttempts = 0

    private suspend fun fetchInstallReferrer(): InstallReferrerEntity? {
        return try {
            fetchAttempts++
            repository.getInstallReferrer()
        } catch (throwable: Throwable) {
            // Example with MAX_RETRY 3: failures at counts 1 and 2 wait and recurse, while the
            // third failure returns null, so nothing is sent.
            if (fetchAttempts >= MAX_RETRY) {
                SoftAssert.fail("Install referrer doesn't get, exception: ${throwable.message}")
                null
            } else {
                delay(1000)
                fetchInstallReferrer()
            }
        }
    }

    private suspend fun fetchAndSend() {
        val installRef = fetchInstallReferrer()
        installRef?.let { sendReferrer(it) }
    }

    private suspend fun sendReferrer(installReferrer: InstallReferrerEntity) {
        if (repository.isDataSentToServer()) {
            return
        }
        try {
            sendAttempts++
            repository.sendInstallReferrer(installReferrer)
        } catch (throwable: Throwable) {
            if (sendAttempts >= MAX_RETRY) {
                SoftAssert.fail("Install referrer doesn't send: $installReferrer, exception: ${throwable.message}")
            } else {
                delay(1000L)
                sendReferrer(installReferrer)
            }
        }
    }

    suspend fun init() {
        if (repository.isDataSentToServer()) return
        fetchAndSend()
    }

    companion object {
        private const val MAX_RETRY = 3
    }
}
