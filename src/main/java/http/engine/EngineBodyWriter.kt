/*
 * Writes a request body into an OutputStream, choosing how by the content's kind, and closes the
 * stream afterwards through use. One kind writes nothing, and unknown kinds throw
 * UnsupportedContentTypeException.
 */
package http.engine

import e20.q1_2
import io.ktor.client.call.UnsupportedContentTypeException
import io.ktor.utils.io.jvm.javaio.copyTo
import io.ktor.utils.io.writer
import java.io.OutputStream
import kotlin.coroutines.CoroutineContext
import oz.s_2
import app.content2.b_2

internal val encodings = listOf<s_2>(
    s_2.b.a(),
    s_2.b.b()
)

public suspend fun writeTo(
    content: b_2,
    stream: OutputStream,
    callContext: CoroutineContext
): Unit = stream.use {
    when (content) {
        is b_2.a_2 -> stream.write(content.d())
        is b_2.c_2 -> content.d().copyTo(stream)
        is b_2.d_2 -> {
            // The content writes into the channel from its own writer coroutine on the call
            // context, while this coroutine copies that channel into the stream.
            val channel = q1_2.a.writer(callContext) {
                content.d(channel)
            }.channel
            channel.copyTo(stream)
        }

        is b_2.b_3 -> Unit
        else -> throw UnsupportedContentTypeException(content)
    }
}
