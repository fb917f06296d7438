/*
 * Declares typed event keys; start and end carry request builders, content carries request events,
 * and error and progress carry response events.
 */
package http.content

import app.events.TypedKey
import http.request.HttpRequestBuilder
import response.ResponseEvent

val startBus = TypedKey<HttpRequestBuilder>()
val endBus = TypedKey<HttpRequestBuilder>()
val errorBus = TypedKey<ResponseEvent>()
val contentBus = TypedKey<RequestEvent>()
val progressBus = TypedKey<ResponseEvent>()
