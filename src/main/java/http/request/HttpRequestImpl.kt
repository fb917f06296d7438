/*
 * The default HttpRequest bound to a client call. It takes its method, URL, attributes, headers
 * and body from an HttpRequestData, and reads its coroutine context from the call on every access.
 */
package http.request

import app.content2.OutgoingContent
import client.HttpClientCall
import http.Headers
import http.HttpMethod
import http.Url
import kotlin.coroutines.CoroutineContext
import util.Attributes

internal open class HttpRequestImpl(
    override val call: HttpClientCall,
    data: HttpRequestData
) : HttpRequest {
    override val method: HttpMethod = data.method
    override val url: Url = data.url
    override val attributes: Attributes = data.attributes

    private val body: OutgoingContent = data.body
    override val headers: Headers = data.headers

    override val coroutineContext: CoroutineContext
        get() = call.coroutineContext
}
