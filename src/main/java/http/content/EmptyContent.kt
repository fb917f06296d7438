/*
 * A single shared outgoing content with no body and zero length.
 */
package http.content

import app.content2.OutgoingContent

object EmptyContent : OutgoingContent.NoContent() {
    override val contentLength: Long get() = 0L

    override fun toString(): String = "EmptyContent"
}
