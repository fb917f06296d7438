/*
 * Configures the app-wide Glide instance: GlideUrl loads go through an OkHttp client from the DI
 * graph, and builder options set an external disk cache, memory sizes, default decode options, the
 * view tag id and a connectivity monitor. Executor choice depends on DI state and a flag. Without
 * DI, or with the flag off, the imported configure(builder) sets them; otherwise each of three
 * pools is either built from a list of numbers or taken from ThreadPools. Both overrides check
 * Injector.isInitialized on their own before touching the graph.
 */
package mobi.garlavel.util.glide

import android.content.Context
import app.assertion.Assert
import com.americasbestpics.R
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.engine.executor.NinjaGlideExecutorFactory
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import app.launch.TimeConstants
import executors.GlideThreadFactory
import executors.ThreadPools
import app.files.CacheDirectories
import app.image2.ConnectivitySubscription
import app.image2.configure
import app.fragment.components.Injector
import java.io.File
import java.io.InputStream
import logging3.AdsLogger

class GarlaVelGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        if (Injector.isInitialized) {
            val clientFactory = Injector.appComponent.storageProvider
            // replace swaps out Glide's default loader for GlideUrl to InputStream, so image
            // requests run on the client from buildFeedClient instead of a second, separate one.
            registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(clientFactory.buildFeedClient()))
        } else {
            // In this branch the loader replacement is skipped and the failure is reported through
            // Assert.fail.
            Assert.fail("DI not initialized")
        }
    }

    public override fun applyOptions(context: Context, builder: GlideBuilder) {
        configureExecutors(builder)

        // The disk cache sits in a glide_cache folder under the external cache directory and is
        // capped at TimeConstants.maxCacheSize.
        val cacheDir = File(CacheDirectories.externalCacheDir, "glide_cache")
        builder.setDiskCache(GlideDiskLruCacheFactory(cacheDir.absolutePath, TimeConstants.maxCacheSize))
        // Memory cache and bitmap pool are sized in screens' worth of pixels, and the array pool
        // gets a byte size; the values come from TimeConstants as they stand.
        builder.setMemorySizeCalculator(
            MemorySizeCalculator.Builder(context)
                .setMemoryCacheScreens(TimeConstants.maxScale)
                .setBitmapPoolScreens(TimeConstants.minScale)
                .setArrayPoolSize(TimeConstants.bannerSize.toInt())
                .build()
        )
        // Every request defaults to full ARGB_8888 decoding without hardware bitmaps, so decoded
        // pixels stay readable in software, and AUTOMATIC lets Glide pick per source whether to
        // keep the fetched data or the decoded resource on disk.
        builder.setDefaultRequestOptions(
            RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .disallowHardwareConfig()
                .diskCacheStrategy(
                    DiskCacheStrategy.AUTOMATIC
                )
        )
        // Glide keeps its request on each view under this id instead of the view's plain tag,
        // leaving setTag free for other code.
        ViewTarget.setTagId(R.id.glideResId)
        // Connectivity changes reach Glide through ConnectivitySubscription, which is handed the
        // listener Glide uses to restart failed requests.
        builder.setConnectivityMonitorFactory { _, listener -> ConnectivitySubscription(listener) }
    }

    private fun configureExecutors(builder: GlideBuilder) {
        // Both fallbacks leave the whole executor setup to the imported configure(builder).
        if (!Injector.isInitialized) {
            configure(builder)
            return
        }
        val extraFetchThreadsExperiment = Injector.appComponent.statsProvider.extraFetchThreadsExperiment
        if (!extraFetchThreadsExperiment.isExpEnabled) {
            configure(builder)
            return
        }

        val glideAnimationParams: List<Int> = extraFetchThreadsExperiment.glideAnimationExecutorIds
        val glideNetworkParams: List<Int> = extraFetchThreadsExperiment.glideNetworkExecutorIds
        val glideDiskParams: List<Int> = extraFetchThreadsExperiment.glideDiskExecutorIds

        // A list is used only when its size equals primaryFetchThreads; otherwise the shared
        // default pool is kept. For example, with primaryFetchThreads 4, a list [2, 4, 30, 128]
        // passes 2, 4 and 30 before the thread factory and 128 after it, while a three-item list
        // falls back to ThreadPools.computationPool.
        val expAnimationExecutor = if (glideAnimationParams.size ==
            extraFetchThreadsExperiment.primaryFetchThreads
        ) {
            AdsLogger.logDynamicWork(
                "set params for glideAnimationExecutor: $glideAnimationParams"
            )
            ThreadPools.createExecutorWithFactory(
                "Glide Picora animation",
                glideAnimationParams[0].toInt(),
                glideAnimationParams[1].toInt(),
                glideAnimationParams[2].toInt(),
                GlideThreadFactory("Glide Picora animation"),
                glideAnimationParams[3].toInt()
            )
        } else {
            ThreadPools.computationPool
        }

        // Same rule for the source executor: a matching list builds a named pool, anything else
        // uses ThreadPools.glideNetworkExecutor.
        val expNetworkExecutor = if (glideNetworkParams.size ==
            extraFetchThreadsExperiment.primaryFetchThreads
        ) {
            AdsLogger.logDynamicWork(
                "set params for glideNetworkExecutor: $glideNetworkParams"
            )
            ThreadPools.createExecutorWithFactory(
                "Glide Picora network",
                glideNetworkParams[0].toInt(),
                glideNetworkParams[1].toInt(),
                glideNetworkParams[2].toInt(),
                GlideThreadFactory("Glide Picora network"),
                glideNetworkParams[3].toInt()
            )
        } else {
            ThreadPools.glideNetworkExecutor
        }

        // Same rule for the disk-cache executor, falling back to ThreadPools.glideDiskExecutor.
        val expDiskExecutor = if (glideDiskParams.size ==
            extraFetchThreadsExperiment.primaryFetchThreads
        ) {
            AdsLogger.logDynamicWork(
                "set params for glideDiskExecutor: $glideDiskParams"
            )
            ThreadPools.createExecutorWithFactory(
                "Glide Picora disk",
                glideDiskParams[0].toInt(),
                glideDiskParams[1].toInt(),
                glideDiskParams[2].toInt(),
                GlideThreadFactory("Glide Picora disk"),
                glideDiskParams[3].toInt()
            )
        } else {
            ThreadPools.glideDiskExecutor
        }

        // Each chosen executor, custom or shared, is wrapped by NinjaGlideExecutorFactory before
        // Glide receives it as its animation, source or disk-cache executor.
        builder.setAnimationExecutor(NinjaGlideExecutorFactory.createGlideExecutor(expAnimationExecutor))
        builder.setSourceExecutor(NinjaGlideExecutorFactory.createGlideExecutor(expNetworkExecutor))
        builder.setDiskCacheExecutor(NinjaGlideExecutorFactory.createGlideExecutor(expDiskExecutor))
    }

    private companion object
}
