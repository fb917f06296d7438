package http

import android.content.Context
import app.retention.DataCollector
import app.retention.RetentionInterceptor
import app.retention.RetentionPeriod
import k91.w_2
import mobi.garlavel.app.prefs.Prefs

class HttpClientProvider(
    context: Context,
    private val prefs: Prefs
) {

    /**
     * Created with a flag of true and RetentionPeriod.ONE_HOUR.
     */
    private val cache = DataCollector(context, true, RetentionPeriod.ONE_HOUR)

    private val client: RetentionInterceptor = RetentionInterceptor.Builder(context).setCollector(cache).build()

    /**
     * Forwards the original request to chain.proceed without modifying it.
     */
    val cacheInterceptor: w_2 = w_2 { chain ->
        chain.proceed(chain.request())
    }

    private companion object
}
