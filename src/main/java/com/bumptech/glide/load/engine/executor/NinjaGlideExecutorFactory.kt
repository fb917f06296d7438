/*
 * Wraps a caller-supplied ExecutorService in a GlideExecutor, exposed statically for Java callers.
 */
package com.bumptech.glide.load.engine.executor

import java.util.concurrent.ExecutorService

object NinjaGlideExecutorFactory {
    @JvmStatic
    fun createGlideExecutor(executorService: ExecutorService): GlideExecutor {
        return GlideExecutor(executorService)
    }
}
