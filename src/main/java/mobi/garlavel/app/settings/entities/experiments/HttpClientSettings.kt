/*
 * Holds HTTP client settings as experiment parameters: read, write and connect timeouts for an api
 * group and a content group, plus one interceptor flag. Each value is read through the base
 * class's delegate by its key, with the default given beside it.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class HttpClientSettings : GarlaVelExperiment(name = "http_settings") {

    /**
     * Both groups share the same defaults: 40 for read and write and 20 for connect.
     */
    val apiReadTimeoutSec: Long by parameter(API_READ_TIMEOUT, defaultValue = 40)
    val apiWriteTimeoutSec: Long by parameter(API_WRITE_TIMEOUT, defaultValue = 40)
    val apiConnectTimeoutSec: Long by parameter(API_CONNECT_TIMEOUT, defaultValue = 20)

    val contentReadTimeoutSec: Long by parameter(CONTENT_READ_TIMEOUT, defaultValue = 40)
    val contentWriteTimeoutSec: Long by parameter(CONTENT_WRITE_TIMEOUT, defaultValue = 40)
    val contentConnectTimeoutSec: Long by parameter(CONTENT_CONNECT_TIMEOUT, defaultValue = 20)

    /**
     * Defaults to true, so the flag stays on unless the parameter sets it otherwise.
     */
    val userPurgeInterceptor: Boolean by parameter(USER_PURGE_INTERCEPTOR, defaultValue = true)

    companion object {
        private const val API_READ_TIMEOUT = "api_read_timeout"
        private const val API_WRITE_TIMEOUT = "api_write_timeout"
        private const val API_CONNECT_TIMEOUT = "api_connect_timeout"

        private const val CONTENT_READ_TIMEOUT = "content_read_timeout"
        private const val CONTENT_WRITE_TIMEOUT = "content_write_timeout"
        private const val CONTENT_CONNECT_TIMEOUT = "content_connect_timeout"

        private const val USER_PURGE_INTERCEPTOR = "user_purge_interceptor"
    }
}
