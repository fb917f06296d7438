/*
 * Reads the install referrer from Google Play's InstallReferrerClient and records whether it has
 * reached the server. fetchReferrerDetails turns the client's connection callback into a
 * suspending call that ends the connection on every outcome, and getInstallReferrer maps the
 * result. The sent flag is cached in dataSent and persisted in Prefs under DATA_SENT_KEY.
 * sendInstallReferrer sets that flag only after the request succeeds.
 */
package mobi.garlavel.analytics.install_referrer.data

import android.content.Context

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails

import dagger.Lazy
import dagger.Reusable

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

import mobi.garlavel.analytics.install_referrer.InstallReferrerException
import mobi.garlavel.analytics.install_referrer.domain.InstallReferrerEntity
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.util.kotlin.fastLazy

@Reusable
class InstallReferrerRepository @Inject constructor(
    private val prefs: Lazy<Prefs>,
    private val installReferrerMapper: Lazy<InstallReferrerMapper>,
    private val retrofit: Lazy<Retrofit>,
    context: Context
) {

    /**
     * In-memory copy of the persisted flag; once it is true, it is never reread from prefs.
     */
    private var dataSent: Boolean = false
    private val client: InstallReferrerClient by fastLazy {
        InstallReferrerClient
            .newBuilder(context)
            .build()
    }

    /**
     * Suspends until the setup callback resolves, and each terminal branch closes the connection
     * before resuming, so the connection is closed whatever the outcome.
     */
    private suspend fun fetchReferrerDetails() = suspendCancellableCoroutine<ReferrerDetails> { continuation ->
        client.startConnection(object : InstallReferrerStateListener {

            override fun onInstallReferrerServiceDisconnected() {
                client.endConnection()
                continuation.failure(InstallReferrerException.ServiceDisconnected)
            }

            // Only OK reads the referrer; every other code, including unknown ones, resumes with
            // an exception that the manager's retry loop catches.
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        continuation.resumeWithReferrer()
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        client.endConnection()
                        continuation.failure(InstallReferrerException.ServiceUnavailable)
                    }
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        client.endConnection()
                        continuation.failure(InstallReferrerException.FeatureNotSupported)
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED -> {
                        client.endConnection()
                        continuation.failure(InstallReferrerException.ServiceDisconnected)
                    }
                    else -> {
                        client.endConnection()
                        continuation.failure(IllegalStateException("Install referrer setup failed: $responseCode"))
                    }
                }
            }

        })
        // Closes the connection if the caller is cancelled before a callback arrives.
        continuation.invokeOnCancellation { client.endConnection() }
    }

    /**
     * Reading installReferrer can throw; runCatching turns that into a failed resume after closing
     * the connection.
     */
    private fun CancellableContinuation<ReferrerDetails>.resumeWithReferrer() {
        runCatching {
            val details = client.installReferrer
            client.endConnection()
            value(details)
        }.onFailure {
            client.endConnection()
            failure(it)
        }
    }

    /**
     * Resumes only while the continuation is active, so a later callback, such as a disconnect
     * after success, does not resume it twice.
     */
    private fun <T> CancellableContinuation<T>.value(value: T) {
        if (isActive) resume(value)
    }

    private fun <T> CancellableContinuation<T>.failure(throwable: Throwable) {
        if (isActive) resumeWithException(throwable)
    }

    private fun setDataSent(value: Boolean) {
        prefs.get().putBoolean(DATA_SENT_KEY, value)
        dataSent = value
    }

    suspend fun getInstallReferrer(): InstallReferrerEntity {
        return fetchReferrerDetails().let { installReferrerMapper.get().mapToGoogleEntity(it) }
    }

    /**
     * Returns the cached true directly; while the flag is false, it rereads prefs, defaulting to
     * false, and caches what it finds.
     */
    fun isDataSentToServer(): Boolean {
        return when {
            dataSent -> true
            else -> {
                dataSent = prefs.get().getBoolean(DATA_SENT_KEY, false)
                dataSent
            }
        }
    }

    /**
     * blockingAwait blocks the calling thread until the request completes and rethrows its error,
     * so a failure skips setDataSent and leaves the flag false for the next attempt. Only
     * referrerUrl is sent.
     */
    suspend fun sendInstallReferrer(installReferrer: InstallReferrerEntity) {
        coroutineScope {
            retrofit.get().rest.value.putAppsInstallReferrer(installReferrer.referrerUrl)
                .blockingAwait()
            setDataSent(true)
        }
    }

    companion object {
        private const val DATA_SENT_KEY = "DATA_SENT_KEY"
    }
}
