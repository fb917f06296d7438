package http

import android.content.Context
import app.retention.a_2
import app.retention.b_2
import app.retention.c_2
import k91.w_2
import mobi.garlavel.app.prefs.Prefs

class HttpClientProvider(
    context: Context,
    private val prefs: Prefs
) {

    /**
     * Created with a flag of true and c_2.ONE_HOUR.
     */
    private val cache = a_2(context, true, c_2.ONE_HOUR)

    private val client: b_2 = b_2.a_2(context).b(cache).a()

    /**
     * Forwards the original request to chain.a without modifying it.
     */
    val cacheInterceptor: w_2 = w_2 { chain ->
        chain.a(chain.request())
    }

    private companion object
}
