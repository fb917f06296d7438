/*
 * Runs the block on a fresh RequestBuilder, then returns its built request.
 */
package http.content

import builder.BuiltRequest
import builder.RequestBuilder

fun build(block: RequestBuilder.() -> Unit): BuiltRequest = RequestBuilder().apply(block).build()
