/*
 * Probes each given host with up to three requests and returns the hosts that never got a
 * non-server-error answer, treating them as blocked. Each host runs in its own async child of the
 * caller's scope, and all of them write into one synchronized set. A failure adds the host, and
 * any other answer removes it. If any probe ends cancelled, for example when the network is
 * unavailable, the whole result is thrown away and an empty list is returned.
 */
package mobi.garlavel.app.settings.entities.experiments.adblocker

import co.`milavia`.bricks.utils.HttpResponseCode

import com.miteza.native_ad.ClientMetadata
import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import java.util.Collections
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel

import mobi.garlavel.http.OkHttpClientFactory

import okhttp3.OkHttpClient
import okhttp3.Request

class AdBlockerAnalyticsRepository @Inject constructor(
    private val okHttpClientFactory: OkHttpClientFactory
) {

    private val okHttpClient: OkHttpClient by lazy { okHttpClientFactory.apiClient() }

    suspend fun getBlockedHosts(
        hosts: List<String>,
        scope: CoroutineScope
    ) = mutableSetOf<String>().let { resultHosts ->
        Collections.synchronizedSet(resultHosts).let { syncResultHosts ->
            hosts.map { host ->
                val request = Request.Builder().url(host).build()
                scope.async {
                    // A host ends up blocked only when all three attempts throw or return a
                    // server-error code, because any other code removes it and returns. For
                    // example, an exception followed by a 200 leaves the host unblocked.
                    for (i in 0..2) {
                        try {
                            // Without network this cancels only this probe's coroutine, which
                            // later makes awaitAll throw and so empties the result.
                            ClientMetadata.getInstance().isNetworkAvailable()
                                .takeIf { it } ?: run {
                                cancel(CancellationException("No network connection"))
                            }
                            // The body is closed because only the status code is read.
                            FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request)).also { response ->
                                response.body?.close()
                            }.code.also { code ->
                                if (code !in HttpResponseCode.getServerErrorRange()) {
                                    // this host is not blocked
                                    syncResultHosts.remove(host)
                                    return@async
                                } else {
                                    // server error, try once again
                                    if (i == 2) {
                                        // last request, count as ad blocked host
                                        syncResultHosts.add(host)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            syncResultHosts.add(host)
                        }
                    }
                }
            }.apply {
                try {
                    awaitAll()
                } catch (ignored: Exception) {
                    // Waits for every probe to finish before clearing, so that no late add can
                    // refill the set.
                    forEach { it.join() }
                    syncResultHosts.clear()
                }
            }

            syncResultHosts.toList()
        }
    }

    companion object {
    }
}
