package http.request

import client.HttpClientCall
import kotlinx.coroutines.CoroutineScope
import http.HttpMessage
import http.HttpMethod
import http.Url
import kotlin.coroutines.CoroutineContext
import util.Attributes

/**
 * A sent request tied to its call. Coroutines launched in its scope use the call's context.
 */
public interface HttpRequest : HttpMessage, CoroutineScope {
    public val call: HttpClientCall

    override val coroutineContext: CoroutineContext
        get() = call.coroutineContext

    /**
     * HTTP method indicating the desired action to be performed on the resource.
     */
    public val method: HttpMethod

    /**
     * Request url.
     */
    public val url: Url

    public val attributes: Attributes
}
