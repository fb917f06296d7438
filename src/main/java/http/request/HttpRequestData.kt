/*
 * Holds a built request: its URL, method, headers, body content, execution job and attributes.
 * Capabilities are read from a map stored under CapabilitiesKey.
 */
package http.request

import app.content2.OutgoingContent
import kotlinx.coroutines.Job
import engine.AttributeKey
import engine.CapabilitiesKey
import http.Headers
import http.HttpMethod
import http.Url
import util.Attributes

public class HttpRequestData(
    public val url: Url,
    public val method: HttpMethod,
    public val headers: Headers,
    public val body: OutgoingContent,
    public val executionContext: Job,
    public val attributes: Attributes
) {
    /**
     * This is an empty set when the attributes hold no capability map.
     */
    internal val capabilityKeys = attributes.getOrNull(CapabilitiesKey)?.keys ?: emptySet()

    @Suppress("UNCHECKED_CAST")
    public fun <T : Any> getCapability(key: AttributeKey<T>): T? {
        // Returns null both when no capability map exists and when the key is absent. The
        // unchecked cast relies on setCapability storing each key with a value of that key's type.
        return attributes.getOrNull(CapabilitiesKey)?.get(key) as T?
    }

    override fun toString(): String = "HttpRequestData(url=$url, method=$method)"
}
