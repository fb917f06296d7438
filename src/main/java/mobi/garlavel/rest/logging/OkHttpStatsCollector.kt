/*
 * Collects timing and response details for each OkHttp call from its lifecycle callbacks and
 * passes each finished record to the registered trackers and to a debug log. callStart creates an
 * HttpStat keyed by the Call. Later callbacks record start timestamps and turn them into durations
 * using uptime deltas. callEnd or callFailed removes the record and sends it to logData. Delivery
 * depends on a feature flag; until the app settings first commit, finished records are buffered,
 * then flushed or dropped when the commit subject finishes.
 */
package mobi.garlavel.rest.logging

import android.os.SystemClock
import androidx.collection.ArraySet
import app.experiments3.FeatureConfig
import app.network2.NetworkMonitor
import app.settings.manager.AppSettingsManager
import io.reactivex.disposables.Disposable
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.Collections
import java.util.WeakHashMap
import okhttp3.Call
import okhttp3.Connection
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

class OkHttpStatsCollector(
    appSettingsManagerFacade: AppSettingsManager,
    private val connectivityMonitor: NetworkMonitor,
    private val appFeaturesHelper: FeatureConfig
) : EventListenerEx() {

    /**
     * Finished stats held back while the settings commit is pending; every read and write
     * synchronizes on this list.
     */
    private val httpStats: MutableList<HttpStat> = ArrayList()
    /**
     * A set, so registering the same tracker twice has no effect; it has no lock of its own.
     */
    private val trackers: MutableCollection<Tracker> = ArraySet()
    /**
     * Weak keys mean a Call that never reaches callEnd or callFailed does not stay referenced
     * here; the synchronized wrapper lets concurrent calls update the map.
     */
    private val statsMap: MutableMap<Call, HttpStat> = Collections.synchronizedMap(WeakHashMap())

    /**
     * Volatile so the null written in doFinally is seen by logData on other threads without taking
     * the lock.
     */
    @Volatile
    private var subscription: Disposable? = null

    init {
        if (!appSettingsManagerFacade.isParamsUpdated) {
            // take(1) completes after the first commit, and doFinally also runs on error or
            // disposal, so the buffer is always drained once.
            subscription = appSettingsManagerFacade.getCommitSubject()
                .take(1L)
                .doFinally {
                    // Cleared before taking the lock; logData re-checks it inside the lock, so
                    // nothing is added after this flush has emptied the buffer.
                    subscription = null
                    synchronized(httpStats) {
                        if (canTrack()) {
                            httpStats.forEach(this::performTrack)
                        }
                        // Runs even when tracking is disabled, so buffered stats are discarded
                        // rather than kept.
                        httpStats.clear()
                    }
                }
                .subscribe()
        }
    }

    private fun applyHeaderInfo(stat: HttpStat, response: Response) {
        stat.contentType = response.header("Content-Type", "") ?: ""
        // A missing Content-Length header gives 0.
        stat.contentLength = response.header("Content-Length")?.toLong() ?: 0L
        stat.statusCode = response.code
        stat.httpVersion = response.protocol
        // No network response means the body came from the cache.
        stat.fromCache = (response.networkResponse == null)
    }

    private fun canTrack(): Boolean {
        return appFeaturesHelper.requestMetrics.isEnabled
    }

    private fun getCellularType(networkType: String): String {
        // Case-insensitive, so "CELLULAR" also gets a connection label; every other type gets an
        // empty string.
        return if (networkType.equals("cellular", ignoreCase = true)) {
            connectivityMonitor.getConnectionLabel()
        } else {
            ""
        }
    }

    private val networkType: String
        get() = connectivityMonitor.getConnectionType()

    /**
     * Reports at once when enabled, buffers only while the commit is still pending, and otherwise
     * drops the stat.
     */
    private fun logData(httpStat: HttpStat) {
        if (canTrack()) {
            performTrack(httpStat)
        } else if (subscription != null) {
            synchronized(httpStats) { if (subscription != null) httpStats.add(httpStat) }
        }
    }

    private fun performTrack(httpStat: HttpStat) {
        for (tracker in trackers) {
            tracker.track(httpStat)
        }
        Timber.tag("http").d(httpStat.toString())
    }

    override fun cacheHit(call: Call, response: Response) {
        val stat = statsMap[call] ?: return
        applyHeaderInfo(stat, response)
    }

    override fun callEnd(call: Call) {
        // Removing the entry ends tracking for this call, so a later callback cannot change a stat
        // that has already been reported.
        val stat = statsMap.remove(call) ?: return
        // Clears any error left by connectFailed on a route that failed before a later route
        // succeeded.
        stat.systemErrorCode = ""
        stat.errorText = ""
        logData(stat)
    }

    override fun callFailed(call: Call, ioe: IOException) {
        val stat = statsMap.remove(call) ?: return
        stat.systemErrorCode = ioe.javaClass.simpleName
        stat.errorText = ioe.message ?: ""
        // a call canceled after a response arrived keeps its status code and is not reported as an error
        if (stat.statusCode != 0 && call.isCanceled()) {
            stat.systemErrorCode = ""
            stat.errorText = ""
        } else {
            // A genuine failure is reported with status 0, even if headers had already arrived.
            stat.statusCode = 0
        }
        logData(stat)
    }

    override fun callStart(call: Call) {
        statsMap[call] = HttpStat().apply {
            callStartTime = SystemClock.uptimeMillis()
            // Qualified to read the collector's property, not the HttpStat field being assigned.
            networkType = this@OkHttpStatsCollector.networkType
            // Refers to the field assigned on the previous line.
            cellularType = getCellularType(this.networkType)
            urlDomain = call.request().url.host
            urlPath = call.request().url.encodedPath
            httpMethod = call.request().method
        }
    }

    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        val stat = statsMap[call] ?: return
        // If several routes are tried, connectStart overwrites the start time, so this measures
        // the last attempt; for example, start 1000 and end 1250 gives 250 ms.
        stat.connectTime = SystemClock.uptimeMillis() - stat.connectionStartTime
    }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        val stat = statsMap[call] ?: return
        stat.systemErrorCode = ioe.javaClass.simpleName
        stat.errorText = ioe.message ?: ""
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        val stat = statsMap[call] ?: return
        stat.connectionStartTime = SystemClock.uptimeMillis()
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        val stat = statsMap[call] ?: return
        // Total time is taken when the connection is released, not at callEnd; a call that never
        // acquires a connection keeps 0.
        stat.totalTime = SystemClock.uptimeMillis() - stat.callStartTime
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        val stat = statsMap[call] ?: return
        stat.resolveTime = SystemClock.uptimeMillis() - stat.dnsStartTime
    }

    override fun dnsStart(call: Call, domainName: String) {
        val stat = statsMap[call] ?: return
        stat.dnsStartTime = SystemClock.uptimeMillis()
    }

    fun registerTracker(tracker: Tracker) {
        trackers.add(tracker)
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        val stat = statsMap[call] ?: return
        stat.writeTime = SystemClock.uptimeMillis() - stat.writeStartTime
    }

    override fun requestBodyStart(call: Call) {
        val stat = statsMap[call] ?: return
        stat.writeStartTime = SystemClock.uptimeMillis()
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        val stat = statsMap[call] ?: return
        // Marks the start of the time-to-first-byte interval.
        stat.requestHeadersEndTime = SystemClock.uptimeMillis()
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        val stat = statsMap[call] ?: return
        stat.bodyTime = SystemClock.uptimeMillis() - stat.bodyStartTime
    }

    override fun responseBodyStart(call: Call) {
        val stat = statsMap[call] ?: return
        stat.bodyStartTime = SystemClock.uptimeMillis()
    }

    override fun responseCache(call: Call, isCached: Boolean) {
        val stat = statsMap[call] ?: return
        stat.fromCache = isCached
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        val stat = statsMap[call] ?: return

        stat.headersTime = SystemClock.uptimeMillis() - stat.headersStartTime
        // Measured from the end of the request headers to the end of the response headers; for
        // example, 500 to 820 gives 320 ms.
        stat.timeToFirstByte = SystemClock.uptimeMillis() - stat.requestHeadersEndTime
        applyHeaderInfo(stat, response)
    }

    override fun responseHeadersStart(call: Call) {
        val stat = statsMap[call] ?: return
        stat.headersStartTime = SystemClock.uptimeMillis()
    }

    /**
     * Durations are milliseconds of uptime. The *StartTime and requestHeadersEndTime fields are
     * only reference points for those durations, and a zero duration means the phase was not seen.
     */
    data class HttpStat(
        var resolveTime: Long = 0,
        var connectTime: Long = 0,
        var writeTime: Long = 0,
        var headersTime: Long = 0,
        var timeToFirstByte: Long = 0,
        var bodyTime: Long = 0,
        var totalTime: Long = 0,
        var fromCache: Boolean = false,
        var urlDomain: String = "",
        var urlPath: String = "",
        var httpVersion: Protocol? = null,
        var contentType: String = "",
        var contentLength: Long = 0,
        var statusCode: Int = 0,
        var systemErrorCode: String = "",
        var errorText: String = "",
        var networkType: String = "",
        var cellularType: String = "",
        var httpMethod: String = "",
        var dnsStartTime: Long = 0,
        var connectionStartTime: Long = 0,
        var headersStartTime: Long = 0,
        var bodyStartTime: Long = 0,
        var callStartTime: Long = 0,
        var requestHeadersEndTime: Long = 0,
        var writeStartTime: Long = 0
    )

    /**
     * Receives every stat that logData reports, on the thread that finished the call.
     */
    interface Tracker {
        fun track(stat: HttpStat)
    }

    private companion object {
        const val TAG = "OkHttpStatsCollector"
    }
}
