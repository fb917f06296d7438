/*
 * Exposes the http_settings A/B experiment as timeout and interceptor settings for separate api
 * and content clients. Each setting is a getter that reads its key when accessed.
 */
package mobi.garlavel.app.ab.params

import mobi.garlavel.app.ab.ABExperiment
import mobi.garlavel.app.ab.ABExperimentVariants

class HttpClientParams : ABExperiment("http_settings", ABExperimentVariants.A_B) {

    /**
     * Values are re-read on every access, so a later parameter update shows up without rebuilding
     * this object; the Sec suffix is the only hint of units.
     */
    val apiConnectTimeoutSec: Int get() = getInt(API_CONNECT_TIMEOUT)
    val apiReadTimeoutSec: Int get() = getInt(API_READ_TIMEOUT)
    val apiWriteTimeoutSec: Int get() = getInt(API_WRITE_TIMEOUT)
    val contentConnectTimeoutSec: Int get() = getInt(CONTENT_CONNECT_TIMEOUT)
    val contentReadTimeoutSec: Int get() = getInt(CONTENT_READ_TIMEOUT)
    val contentWriteTimeoutSec: Int get() = getInt(CONTENT_WRITE_TIMEOUT)
    val userPurgeInterceptor: Boolean get() = getBoolean(USER_PURGE_INTERCEPTOR)

    companion object {
        const val API_CONNECT_TIMEOUT = "api_connect_timeout"
        const val API_READ_TIMEOUT = "api_read_timeout"
        const val API_WRITE_TIMEOUT = "api_write_timeout"

        const val CONTENT_CONNECT_TIMEOUT = "content_connect_timeout"
        const val CONTENT_READ_TIMEOUT = "content_read_timeout"
        const val CONTENT_WRITE_TIMEOUT = "content_write_timeout"

        const val USER_PURGE_INTERCEPTOR = "user_purge_interceptor"
    }
}
