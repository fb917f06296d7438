/*
 * Fetches the Play install referrer by bridging the callback-based InstallReferrerClient into a
 * suspend function, maps it with InstallReferrerMapper, and reports the referrer URL to the
 * backend. A sent flag is kept both in memory and in Prefs so callers can check isSent before
 * sending; it is set only after the backend call completes. Each callback path ends the connection
 * before resuming the caller. Dependencies come through Providers and are fetched again on each
 * property read.
 */
package analytics.referrer

import android.content.Context

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

import mobi.garlavel.analytics.install_referrer.InstallReferrerException
import mobi.garlavel.rest.retrofit.Retrofit

import mobi.garlavel.app.prefs.Prefs

import referrer.InstallReferrerData

import xd.lazyNone

import javax.inject.Provider

class InstallReferrerRepository(
	private val prefsLazy: Provider<Prefs>,
	private val installReferrerMapperLazy: Provider<InstallReferrerMapper>,
	private val retrofitLazy: Provider<Retrofit>,
	context: Context,
) {
	private val client = lazyNone {
		InstallReferrerClient.newBuilder(context).build()
	}
	private val mapper
		get() = installReferrerMapperLazy.get()
	private val prefs
		get() = prefsLazy.get()

	private var sent = false

	private val retrofit: Retrofit
		get() = retrofitLazy.get()

	private val installReferrerClient
		get() = client.value

	suspend fun getInstallReferrer(): InstallReferrerData {
		val referrerDetails = requestReferrer()
		return mapper.mapReferrer(referrerDetails)
	}

	fun isSent(): Boolean {
		// Only true short-circuits; while the flag is false every call rereads Prefs.
		if (sent) {
			return true
		} else {
			sent = prefs.getBoolean(DATA_SENT_KEY, false)
			return sent
		}
	}

	/**
	 * Suspends until the setup callback fires; any response other than OK closes the connection
	 * and fails with a matching exception, and unknown codes fail as IllegalStateException
	 * carrying the code.
	 */
	private suspend fun requestReferrer(): ReferrerDetails =
		suspendCancellableCoroutine { continuation ->
			installReferrerClient.startConnection(object : InstallReferrerStateListener {
				override fun onInstallReferrerSetupFinished(responseCode: Int) {
					when (responseCode) {
						InstallReferrerClient.InstallReferrerResponse.OK -> {
							fetchReferrer(continuation)
						}
						InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
							installReferrerClient.endConnection()
							continuation.resumeWithError(InstallReferrerException.ServiceUnavailable)
						}
						InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
							installReferrerClient.endConnection()
							continuation.resumeWithError(InstallReferrerException.FeatureNotSupported)
						}
						InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED -> {
							installReferrerClient.endConnection()
							continuation.resumeWithError(InstallReferrerException.ServiceDisconnected)
						}
						else -> {
							installReferrerClient.endConnection()
							continuation.resumeWithError(
								IllegalStateException("Install referrer setup failed: $responseCode")
							)
						}
					}
				}

				override fun onInstallReferrerServiceDisconnected() {
					installReferrerClient.endConnection()
					continuation.resumeWithError(InstallReferrerException.ServiceDisconnected)
				}
			})
			// If the waiting coroutine is cancelled, the connection is closed so it is not left
			// open.
			continuation.invokeOnCancellation { installReferrerClient.endConnection() }
		}

	private fun fetchReferrer(continuation: CancellableContinuation<ReferrerDetails>) {
		try {
			// Reading installReferrer can throw after connecting, so the connection is closed on
			// both the success and the failure path.
			val result = installReferrerClient.installReferrer
			installReferrerClient.endConnection()
			continuation.resumeWithValue(result)
		} catch (e: Throwable) {
			installReferrerClient.endConnection()
			continuation.resumeWithError(e)
		}
	}

	// Results arriving after the continuation is no longer active are ignored
	private fun <T> CancellableContinuation<T>.resumeWithValue(value: T) {
		// Guards against a second resume, such as a disconnect callback after a result was
		// delivered, since resuming an already resumed continuation throws IllegalStateException.
		if (isActive) {
			resume(value)
		}
	}

	private fun <T> CancellableContinuation<T>.resumeWithError(exception: Throwable) {
		if (isActive) {
			resumeWithException(exception)
		}
	}


	private fun storeSent(sent: Boolean) {
		prefs.putBoolean(DATA_SENT_KEY, sent)
		this.sent = sent
	}

	suspend fun sendInstallReferrer(installReferrer: InstallReferrerData) {
		coroutineScope {
			// blockingAwait blocks the current thread until the request finishes and rethrows its
			// error, in which case storeSent is skipped and isSent stays false.
			retrofit.rest.value.putAppsInstallReferrer(installReferrer.referrerUrl)
				.blockingAwait()
			storeSent(true)
		}
	}

	companion object {
		private const val DATA_SENT_KEY = "DATA_SENT_KEY"
	}
}
