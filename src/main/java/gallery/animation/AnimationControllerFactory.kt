/*
 * Static factory, callable from Java, that wraps a given ExecutorService in an
 * ExecutorServiceWrapper.
 */
package gallery.animation

import java.util.concurrent.ExecutorService

object AnimationControllerFactory {

    @JvmStatic
    fun create(executorService: ExecutorService): ExecutorServiceWrapper {
        return ExecutorServiceWrapper(executorService)
    }
}
