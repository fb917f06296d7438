/*
 * Points Glide's animation, source and disk cache executors at the app's shared thread pools, each
 * wrapped by the executor factory; configure is the public entry that applies it.
 */
package app.image2

import executors.ThreadPools
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.executor.NinjaGlideExecutorFactory

fun configure(builder: GlideBuilder) {
    applyConfig(builder)
}

private fun applyConfig(builder: GlideBuilder) {
    builder.setAnimationExecutor(NinjaGlideExecutorFactory.createGlideExecutor(ThreadPools.computationPool))
    builder.setSourceExecutor(NinjaGlideExecutorFactory.createGlideExecutor(ThreadPools.glideNetworkExecutor))
    builder.setDiskCacheExecutor(NinjaGlideExecutorFactory.createGlideExecutor(ThreadPools.glideDiskExecutor))
}
