/*
 * A startup step whose initialize suspends until complete is called elsewhere. If complete runs
 * first, initialize returns at once, and later calls to complete have no effect.
 */
package co.`milavia`.start.commons

import androidx.annotation.CallSuper
import kotlinx.coroutines.CompletableDeferred
import co.`milavia`.start.Startup

open class DeferredStartup : Startup {
    private val startupSignal = CompletableDeferred<Unit>()

    @CallSuper
    override suspend fun initialize() {
        startupSignal.await()
    }

    fun complete() {
        startupSignal.complete(Unit)
    }
}
