/*
 * Sets up the shared Glide instance so that URL loads use the OkHttp client built for Glide. It
 * also makes images decode as RGB_565 without hardware bitmaps by default.
 */
package mobi.garlavel.app.start

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestOptions

import java.io.InputStream

import javax.inject.Inject

import mobi.garlavel.http.OkHttpClientFactory

class GlideInitializer
@Inject
constructor(
        private val context: Context,
        private val okHttpClientFactory: OkHttpClientFactory
) {

    fun initGlideClient() {
        val okHttpFactory = OkHttpUrlLoader.Factory(okHttpClientFactory.glideClient())
        val glide = Glide.get(context)
        // Prepending puts this loader ahead of any loader already registered for GlideUrl to
        // InputStream.
        glide.registry.prepend(GlideUrl::class.java, InputStream::class.java, okHttpFactory)

        val rgb565defaultRequestOptions = RequestOptions()
                .disallowHardwareConfig()
                .format(DecodeFormat.PREFER_RGB_565)
        // The default options apply to the request manager retrieved for this context.
        val manager = Glide.get(context).requestManagerRetriever[context]
        manager.applyDefaultRequestOptions(rgb565defaultRequestOptions)
    }

}
