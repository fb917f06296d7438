/*
 * Initializes the MiteZa native ad library with the connection info provider and registers the
 * impression listener. It waits for the first GDPR state before doing so and emits lock once
 * ready.
 */
package app.initializers

import android.os.Bundle
import app.consent5.GdprState
import app.results.BundleInitializer
import com.miteza.impression.ImpressionListener
import com.miteza.impression.ImpressionsEmitter
import com.mopub.garlavel.ConnectionInfoProvider
import com.miteza.native_ad.MiteZa
import io.reactivex.Observable
import rx.ext.lock

class MiteZaInitializer(
    private val gdprObservable: Observable<GdprState>,
    private val impressionListener: ImpressionListener,
    private val connectionInfoProvider: ConnectionInfoProvider
) : BundleInitializer {

    /**
     * Returns a ready value when MiteZa is already set up, so repeated runs never initialize it
     * twice or register the impression listener again.
     */
    private fun initIfNeeded(gdprState: GdprState): Observable<Any> {
        return if (MiteZa.isInitialized) {
            Observable.just(lock)
        } else {
            // The work runs on subscription. The listener is registered right after initialize,
            // and lock is emitted only after both calls return.
            Observable.create<Any> { emitter ->
                MiteZa.initialize(connectionInfoProvider)
                ImpressionsEmitter.addListener(impressionListener)
                emitter.onNext(lock)
                emitter.onComplete()
            }
        }
    }

    override fun runInitialization(extras: Bundle): Observable<Any> {
        return gdprObservable
            .take(1)
            .concatMap(this::initIfNeeded)
    }
}
