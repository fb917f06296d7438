/*
 * Wraps a b_2 body so that reading it goes through mz.a_2.a together with callContext, the length
 * from a() and listener. The content channel is built once at construction by turning each
 * delegate subtype into a ByteReadChannel. The b_2.b_3 subtype becomes an empty channel.
 */
package app.network.content

import e20.q1_2
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.p_2
import kotlin.coroutines.CoroutineContext
import app.content2.b_2

class ObservableContent(
    private val delegate: b_2,
    private val callContext: CoroutineContext,
    private val listener: suspend (Long, Long) -> Unit
) : b_2.c_2() {

    private val content: ByteReadChannel = when (delegate) {
        is b_2.a_2 -> ByteReadChannel(delegate.d())
        is b_2.b_3 -> ByteReadChannel.Empty
        is b_2.c_2 -> delegate.d()
        is b_2.d_2 -> p_2.d(
                q1_2.a,
                callContext,
                true,
                { delegate.d(this.b()) }).b()
    }

    override fun a(): Long? = delegate.a()

    override fun b(): oz.b_2? = delegate.b()

    override fun c(): oz.j_2 = delegate.c()

    /**
     * Each call wraps the same channel built at construction, using the length the delegate
     * reports.
     */
    override fun d(): ByteReadChannel = mz.a_2.a(content, callContext, a(), listener)
}
