/*
 * Probes each given host with up to three HTTP requests and returns the hosts whose requests all
 * failed. Every host runs in its own async job in the caller's scope. All jobs share one lazily
 * built OkHttp client and one synchronized result set. Results are read only after every job has
 * finished, and a job that fails or is cancelled discards all results.
 */
package app.adblock

import co.`milavia`.bricks.utils.HttpResponseCode
import app.network3.ApiClientFactory
import com.miteza.native_ad.ClientMetadata
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.Collections
import java.util.concurrent.CancellationException

class AdBlockerAnalyticsRepository(
    private val okHttpClientFactory: ApiClientFactory
) {
    private fun isResponseCodeInRange(responseCode: Int): Boolean {
        return responseCode in HttpResponseCode.getCommonErrorRange()
    }

    /**
     * Built from the factory's main client on first use, then reused for every request.
     */
    private val httpClient by lazy { createClient() }

    private fun createClient(): OkHttpClient = okHttpClientFactory.buildMainClient()

    private fun getClient(): OkHttpClient = httpClient

    /**
     * A host is reported only if all three attempts threw or got a code in HttpResponseCode.getCommonErrorRange().
     * For example: throw, in range, in range means it is reported. Any other code drops the host
     * and stops its retries.
     */
    suspend fun getBlockedHosts(hosts: List<String>, scope: CoroutineScope): List<String> {
        // Synchronized because async jobs may add and remove hosts from several threads; as a set,
        // a host listed twice is reported once.
        val blockedHosts = Collections.synchronizedSet(mutableSetOf<String>())
        val jobs = mutableListOf<Deferred<Any>>()

        hosts.forEach { host ->
            val request = Request.Builder().url(host).build()

            val job = scope.async {
                for (i in 0 until ALL_ATTEMPTS_COUNT) {
                    try {
                        // Cancels only this host's job when no network is reported.
                        if (!ClientMetadata.getInstance().isNetworkAvailable()) cancel(
                            CancellationException("No network connection")
                        )
                        val call = getClient().newCall(request)
                        val response = call.execute()
                        // Only the status code is used, so the body is closed right away to
                        // release the connection.
                        response.body?.close()

                        if (isResponseCodeInRange(response.code)) {
                            // Earlier in-range attempts only retry, so the host is added only
                            // after the last one.
                            if (i == (ALL_ATTEMPTS_COUNT - 1)) {
                                blockedHosts.add(host)
                            }
                        } else {
                            // Removes a host that an earlier thrown attempt added; for example,
                            // throw then code 200 leaves it unreported.
                            blockedHosts.remove(host)
                            return@async
                        }
                    } catch (exception: Exception) {
                        // A thrown attempt counts as blocked and the loop goes on to the next
                        // attempt.
                        blockedHosts.add(host)
                    }
                }
            }
            jobs.add(job)
        }

        // A cancelled or failed job makes awaitAll throw; the catch waits for every job, then
        // clears the set, so the result is empty.
        try {
            jobs.awaitAll()
        } catch (exception: Exception) {
            jobs.forEach { it.join() }
            blockedHosts.clear()
        }

        return blockedHosts.toList()
    }

    companion object {
        /**
         * Number of requests tried per host.
         */
        private const val ALL_ATTEMPTS_COUNT = 3
    }
}
