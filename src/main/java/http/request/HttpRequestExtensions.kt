/*
 * Helpers on request builders: one runs a block against the builder's headers and returns them,
 * the other replaces URL parts from a string through takeFrom.
 */
package http.request

import http.HeadersBuilder
import http.HttpMessageBuilder
import http.takeFrom

/**
 * Modify HTTP request headers.
 */
public inline fun HttpMessageBuilder.configureHeaders(block: HeadersBuilder.() -> Unit): HeadersBuilder {
    val headers = this.headers
    block(headers)
    return headers
}

public fun HttpRequestBuilder.setUrlString(urlString: String) {
    url.takeFrom(urlString)
}
