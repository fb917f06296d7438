package http.content

import e20.b1_2
import e20.h0_2

fun b1_2.limitedDispatcher(threadCount: Int, dispatcherName: String): h0_2 {
    return b1_2.IO.limitedParallelism(threadCount)
}
