/*
 * Interceptor that forwards each request to the chain unchanged and returns its response. Only
 * build() can create one. The builder stores the context, ignores the collector and returns itself
 * so calls chain.
 */
package app.retention

import android.content.Context
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class RetentionInterceptor private constructor(
    @Suppress("UNUSED_PARAMETER") builder: Builder
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }

    class Builder(
        @Suppress("UNUSED_PARAMETER") private val context: Context
    ) {
        fun setCollector(@Suppress("UNUSED_PARAMETER") collector: DataCollector) = this
        fun build() = RetentionInterceptor(this)
    }
}
