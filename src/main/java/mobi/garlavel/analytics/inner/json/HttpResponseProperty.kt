package mobi.garlavel.analytics.inner.json

import qt.c_2

/**
 * All fields are private vals, so a value is fixed at construction and can only be changed by
 * copy(). The time values carry no stated unit.
 */
data class HttpResponseProperty(
    @c_2("resolve_time")
    private val resolveTime: Long,
    @c_2("connect_time")
    private val connectTime: Long,
    @c_2("write_time")
    private val writeTime: Long,
    @c_2("headers_time")
    private val headersTime: Long,
    @c_2("body_time")
    private val bodyTime: Long,
    @c_2("total_time")
    private val totalTime: Long,
    @c_2("from_cache")
    private val fromCache: Boolean,
    @c_2("url_domain")
    private val urlDomain: String,
    @c_2("url_path")
    private val urlPath: String,
    @c_2("http_version")
    private val httpVersion: String,
    @c_2("content_type")
    private val contentType: String,
    @c_2("content_length")
    private val contentLength: Long,
    @c_2("http_status_code")
    private val statusCode: Int,
    @c_2("system_error_code")
    private val systemErrorCode: String,
    @c_2("error_text")
    private val errorText: String,
    @c_2("network_type")
    private val networkType: String,
    @c_2("cellular_type")
    private val cellularType: String,
    @c_2("http_method")
    private val httpMethod: String
)
