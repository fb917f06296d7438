/*
 * Configures the Giphy UI SDK with the API key from the current config and a handler that adjusts
 * the Fresco image pipeline Giphy loads images through. The handler sends image downloads through
 * the factory's Giphy OkHttp client. It keeps a disk cache under the external cache directory and
 * runs pipeline work on the app's shared thread pools via the private executor supplier. Giphy
 * logging is switched off right after configuration.
 */
package mobi.garlavel.comments.giphy

import android.content.Context
import android.graphics.Bitmap

import co.`milavia`.bricks.extras.threads.BricksExecutors
import co.`milavia`.bricks.extras.utils.CacheDirProvider

import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher
import com.facebook.imagepipeline.core.ExecutorSupplier
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.giphy.sdk.core.GiphyCore
import com.giphy.sdk.ui.Giphy
import com.giphy.sdk.ui.GiphyFrescoHandler

import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.http.OkHttpClientFactory

import okhttp3.OkHttpClient

@Singleton
class GiphyInitializer @Inject constructor(
    private val context: Context,
    private val okHttpClientFactory: OkHttpClientFactory
) {
    /**
     * Builds a new config on each call, placing the cache in a CACHE_DIR subfolder of the external
     * cache directory.
     */
    private fun createDiskCacheConfig(): DiskCacheConfig {
        return DiskCacheConfig.newBuilder(context)
            .setBaseDirectoryName(CACHE_DIR)
            .setBaseDirectoryPath(CacheDirProvider.getExternalCacheDir())
            .build()
    }
    /**
     * Read from the current config at the moment init runs, not captured when this object is
     * created.
     */
    private val giphyApiKey: String
        get() = ConfigProvider.currentConfig.giphyApiKey

    fun init() {
        Giphy.configure(context, giphyApiKey, true, object : GiphyFrescoHandler {
            override fun handle(imagePipelineConfigBuilder: ImagePipelineConfig.Builder) {
                // RGB_565 stores two bytes per pixel instead of four and drops alpha, halving
                // bitmap memory.
                imagePipelineConfigBuilder
                    .setBitmapsConfig(Bitmap.Config.RGB_565)
                    .setDiskCacheEnabled(true)
                    .setMainDiskCacheConfig(createDiskCacheConfig())
                    .setExecutorSupplier(GiphyExecutorSupplier())
                    .setNetworkFetcher(OkHttpNetworkFetcher(okHttpClientFactory.giphyClient()))
            }

            // The OkHttp builder is left untouched; image traffic already goes through the network
            // fetcher set above.
            override fun handle(okHttpClientBuilder: OkHttpClient.Builder) {}
        })
        GiphyCore.setLogsEnabled(false)
    }

    /**
     * Sends background, decode and lightweight tasks to the computation pool, and storage reads,
     * writes and thumbnails to the disk pool. Scheduled work goes to the shared scheduled service.
     */
    private class GiphyExecutorSupplier : ExecutorSupplier {
        override fun forBackgroundTasks(): Executor {
            return BricksExecutors.COMPUTATION_THREAD_POOL_EXECUTOR
        }

        override fun forDecode(): Executor {
            return BricksExecutors.COMPUTATION_THREAD_POOL_EXECUTOR
        }

        override fun forLightweightBackgroundTasks(): Executor {
            return BricksExecutors.COMPUTATION_THREAD_POOL_EXECUTOR
        }

        override fun forLocalStorageRead(): Executor {
            return BricksExecutors.GLIDE_DISK_THREAD_POOL_EXECUTOR
        }

        override fun forLocalStorageWrite(): Executor {
            return BricksExecutors.GLIDE_DISK_THREAD_POOL_EXECUTOR
        }

        override fun forThumbnailProducer(): Executor {
            return BricksExecutors.GLIDE_DISK_THREAD_POOL_EXECUTOR
        }

        override fun scheduledExecutorServiceForBackgroundTasks(): ScheduledExecutorService {
            return BricksExecutors.SCHEDULED_EXECUTOR_SERVICE
        }
    }

    companion object {
        /**
         * Subfolder name under the external cache directory; changing it leaves the old cache
         * files behind.
         */
        private const val CACHE_DIR = "giphy_disk_cache"
    }
}
