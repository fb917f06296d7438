package http.request

import app.content2.OutgoingContent
import kotlinx.coroutines.Job
import engine.AttributeKey
import engine.CapabilitiesKey
import http.HeadersBuilder
import http.HttpMessageBuilder
import http.HttpMethod
import http.URLBuilder
import http.content.EmptyContent
import http.takeFrom
import typeinfo.TypeInfo
import util.Attributes
import util.appendAll
import util.putAll

public class HttpRequestBuilder : HttpMessageBuilder {
    private val responseData = URLBuilder()

    /**
     * URL builder for this request.
     */
    public val url: URLBuilder get() = responseData

    /**
     * HTTP method for this request.
     */
    public var method: HttpMethod = HttpMethod.Get


    /**
     * HTTP headers for this request.
     */
    override val headers: HeadersBuilder = HeadersBuilder()

    /**
     * Builder for the request body.
     *
     * It must be an [OutgoingContent] when the request is built.
     */
    public var body: Any = EmptyContent

    /**
     * Call execution job.
     */
    public var executionContext: Job = Job()

    /**
     * Custom attributes associated with this request.
     */
    public val attributes: Attributes = Attributes(true)

    /**
     * Fails when body is not yet OutgoingContent. URL and headers are built here, and attributes
     * are passed as the same instance.
     */
    @PublishedApi
    internal fun build(): HttpRequestData {
        return HttpRequestData(
            url.build(),
            method,
            headers.build(),
            body as? OutgoingContent ?: error("No request transformation found: $body"),
            executionContext,
            attributes
        )
    }

    @PublishedApi
    internal fun getTimeoutAttribute(): TypeInfo? {
        return attributes.getOrNull(TimeoutAttributeKey)
    }

    @PublishedApi
    @Suppress("UNCHECKED_CAST")
    internal fun <T : Any> getCapability(key: AttributeKey<T>): T? {
        return attributes.getOrNull(CapabilitiesKey)?.get(key) as T?
    }

    /**
     * Null removes the timeout attribute instead of storing null.
     */
    @PublishedApi
    internal fun setClientConfiguration(value: TypeInfo?) {
        if (value != null) {
            attributes.put(TimeoutAttributeKey, value)
        } else {
            attributes.remove(TimeoutAttributeKey)
        }
    }

    @PublishedApi
    internal fun <T : Any> setCapability(key: AttributeKey<T>, capability: T) {
        // Creates the capability map on first use. A repeated key overwrites the earlier
        // capability.
        attributes.computeIfAbsent(CapabilitiesKey) { mutableMapOf() }[key] = capability
    }

    /**
     * Copies method, body, timeout, URL, headers and attributes, but not executionContext. Headers
     * are appended to the existing ones rather than replacing them.
     */
    @PublishedApi
    internal fun mergeFrom(builder: HttpRequestBuilder): HttpRequestBuilder {
        method = builder.method
        body = builder.body
        setClientConfiguration(builder.getTimeoutAttribute())
        url.takeFrom(builder.url)
        // reassign the path segments copied from the other url
        url.pathSegments = url.pathSegments
        headers.appendAll(builder.headers)

        attributes.putAll(builder.attributes)

        return this
    }

    /**
     * Copies the execution context and all other properties from [builder].
     */
    @PublishedApi
    internal fun mergeWithExecutionContext(builder: HttpRequestBuilder): HttpRequestBuilder {
        // The only difference from mergeFrom is that the caller's job is adopted too.
        executionContext = builder.executionContext
        return mergeFrom(builder)
    }

    public companion object BuilderDefaults
}
