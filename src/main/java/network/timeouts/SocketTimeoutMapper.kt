package network.timeouts

import io.ktor.utils.io.ByteChannel
import iz.v_2
import java.net.SocketTimeoutException
import http.request.d_2
import qz.x_2

// Channel that replaces socket timeouts with an exception tied to the request
internal fun createTimeoutHandler(request: d_2): ByteChannel =
    ByteChannel { cause ->
        if (cause?.let { x_2.a(it) } is SocketTimeoutException) {
            v_2.b(request, cause)
        } else {
            cause
        }
    }
