package http

import android.content.Context
import app.retention.DataCollector
import app.retention.RetentionInterceptor
import app.retention.RetentionPeriod
import mobi.garlavel.app.prefs.Prefs
import okhttp3.Interceptor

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
    val cacheInterceptor: Interceptor = Interceptor { chain ->
        chain.proceed(chain.request())
    }

    private companion object
}
