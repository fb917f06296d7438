package co.`milavia`.start.commons

import androidx.annotation.CallSuper
import kotlinx.coroutines.CompletableDeferred
import startup.Startup

open class DeferredStartup : Startup {
    private val startupSignal = CompletableDeferred<Unit>()

    @CallSuper
    override suspend fun startup() {
        // Suspends until complete() is called; extra complete() calls are ignored.
        startupSignal.await()
    }

    fun complete() {
        startupSignal.complete(Unit)
    }
}
