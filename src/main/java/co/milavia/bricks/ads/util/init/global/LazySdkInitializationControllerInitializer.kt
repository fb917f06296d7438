/*
 * Runs the one-time setup of the shared LazyInitializationsController with the given provider and
 * emits ACTION_PERFORMED.
 */
package co.`milavia`.bricks.ads.util.init.global

import android.os.Bundle
import co.`milavia`.bricks.ads.util.init.InitializerProvider
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable

/**
 * Initializes [LazyInitializationsController] with the given [InitializerProvider]
 */
class LazySdkInitializationControllerInitializer(
    private val initializerProvider: InitializerProvider
) : Initializer {

    override fun runInitialization(extras: Bundle): Observable<Any> {
        // The check runs when runInitialization is called, not on subscribe. If setup is still
        // pending, init runs once for each subscription to the returned observable, on the
        // subscribing thread.
        return if (LazyInitializationsController.INSTANCE.isInitialized()) {
            Observable.just(ACTION_PERFORMED)
        } else {
            Observable.fromCallable {
                LazyInitializationsController.INSTANCE.init(initializerProvider)
                ACTION_PERFORMED
            }
        }
    }

}
