/*
 * Initializes the MiteZa SDK and registers the impression listener once the first GDPR state
 * arrives, then emits ACTION_PERFORMED and completes.
 */
package co.`milavia`.bricks.ads.util.init.global

import android.os.Bundle
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import com.miteza.impression.ImpressionListener
import com.miteza.impression.ImpressionsEmitter
import com.mopub.garlavel.ConnectionInfoProvider
import com.miteza.native_ad.MiteZa
import io.reactivex.Observable

/**
 * Initializes the MiteZa SDK once the first GDPR state is available
 */
class MiteZaInitializer(
    private val gdprObservable: Observable<GdprState>,
    private val impressionListener: ImpressionListener,
    private val connectionInfoProvider: ConnectionInfoProvider
) : Initializer {

    override fun runInitialization(extras: Bundle): Observable<Any> = gdprObservable
        .take(1) // wait for the first GDPR state, its value is not used
        .concatMap {
            // The check runs when the GDPR state arrives. If the SDK is already initialized, both
            // initialize and the listener registration are skipped.
            if (MiteZa.isInitialized) {
                Observable.just(ACTION_PERFORMED)
            } else {
                // These calls run on the subscribing thread, and the listener is added only after
                // initialize returns. An exception thrown here reaches the subscriber as an error.
                Observable.create<Any> {
                    MiteZa.initialize(connectionInfoProvider)
                    ImpressionsEmitter.addListener(impressionListener)
                    it.onNext(ACTION_PERFORMED)
                    it.onComplete()
                }
            }
        }
}
