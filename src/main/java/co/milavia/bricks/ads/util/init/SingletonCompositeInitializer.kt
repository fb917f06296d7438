/*
 * Combines several initializers into one shared run: the first call zips all their observables
 * into a single ACTION_PERFORMED result and caches it. replay(1) with autoConnect starts the work
 * on the first subscriber and hands the last result to later subscribers.
 */
package co.`milavia`.bricks.ads.util.init

import android.os.Bundle
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable

class SingletonCompositeInitializer(
    private val initializers: List<Initializer>
) : Initializer {

    /**
     * Null until the first call; afterwards every call returns this same observable, so the zipped
     * initializers run at most once.
     */
    private var replayedObservable: Observable<Any>? = null

    override fun runInitialization(extras: Bundle): Observable<Any> {
        return replayedObservable
            ?: run {
                Observable.zip(initializers.map(Initializer::runInitialization), ResultMapper)
                    .replay(1)
                    .autoConnect()
                    .also { replayedObservable = it }
            }
    }

    private object ResultMapper : (Array<Any>) -> Any {
        override fun invoke(@Suppress("UNUSED_PARAMETER") it: Array<Any>) = ACTION_PERFORMED
    }

}
