/*
 * Makes Glide fetch URLs through an OkHttp client. Once DIStartup is done, Init wraps
 * OkHttpClientFactory.glideClient in an OkHttpUrlLoader factory and registers it with Glide for
 * loading a GlideUrl into an InputStream.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import java.io.InputStream
import javax.inject.Inject
import mobi.garlavel.http.OkHttpClientFactory

class GlideStartup(
    init: () -> Init
) : LazyStartup<GlideStartup.Init>(init) {

    class Init @Inject constructor(
        private val context: Context,
        private val okHttpClientFactory: OkHttpClientFactory
    ) :
        LazyStartup.Initialization {
        override suspend fun performInit() {
            val factory = OkHttpUrlLoader.Factory(okHttpClientFactory.glideClient())
            // prepend puts this factory ahead of Glide's built-in GlideUrl loaders, so Glide tries
            // it first for network images. The registry is fetched through Glide.get(context), the
            // Glide singleton.
            Glide.get(context).registry.prepend(GlideUrl::class.java, InputStream::class.java, factory)
        }
    }

    override fun getDependencies(): List<Class<out Startup?>> = listOf(DIStartup::class.java)
}
