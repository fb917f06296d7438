/*
 * Combines several initializers into one that emits ACTION_PERFORMED once each has emitted,
 * sharing a single run among subscribers.
 */
package ads.init

import android.os.Bundle
import app.results.BundleInitializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable

/**
 * Runs all [initializers] together and caches the shared result stream.
 */
class CombinedInitializer(private val initializers: List<BundleInitializer>) :
    BundleInitializer {

    private var cachedResult: Observable<Any>? = null

    override fun runInitialization(extras: Bundle): Observable<Any> {
        // Extras from the first call win; later calls return the cached stream and ignore their
        // extras.
        return cachedResult ?: Observable.zip(initializers.map { it.runInitialization(extras) }) { _: Array<Any> -> ACTION_PERFORMED }
            .replay(1)
            .refCount()
            .also { cachedResult = it }
    }
}
