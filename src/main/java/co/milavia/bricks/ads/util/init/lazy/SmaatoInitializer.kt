/*
 * Initializes the Smaato SDK once per instance, after writing IAB GDPR values for the first GDPR
 * state. runInitialization takes one GdprState and stores it through SmaatoUtils on every run. It
 * then either runs initSmaato on the io scheduler or, once initialized, just emits
 * ACTION_PERFORMED. initSmaato builds the config, starts the SDK with the publisher ID and enables
 * GPS.
 */
package co.`milavia`.bricks.ads.util.init.lazy

import android.app.Application
import android.os.Bundle
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.util.SmaatoUtils
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.rx.threads.AdsSchedulers
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import co.`milavia`.bricks.utils.bundle.safeGet
import com.smaato.sdk.core.Config
import com.smaato.sdk.core.SmaatoSdk
import com.smaato.sdk.core.log.LogLevel
import io.reactivex.Observable

class SmaatoInitializer(private val application: Application,
                        private val gdprObservable: Observable<GdprState>
) : Initializer {
    private var initialized = false

    override fun runInitialization(extras: Bundle): Observable<Any> = gdprObservable
            .take(1)
            .doOnNext { gdprState -> SmaatoUtils.setIABGDPRValues(application, gdprState) }
            .concatMap { createInitObservable(extras) }

    private fun createInitObservable(extras: Bundle) = if (!initialized) {
        // A missing publisher ID asserts and falls back to an empty string, and initialization
        // still proceeds with it.
        val publisherId = extras.safeGet(PUBLISHER_ID) { Assert.fail("No PUBLISHER_ID"); "" }
        Observable.fromCallable { initSmaato(publisherId) }.subscribeOn(AdsSchedulers.io)
    } else Observable.just(ACTION_PERFORMED)

    @Throws(Exception::class)
    private fun initSmaato(publisherId: String): Any {
        val config = Config.builder()
                .setLogLevel(LogLevel.DEBUG)
                .enableLogging(false)
                .build()
        SmaatoSdk.init(application, config, publisherId)
        SmaatoSdk.setGPSEnabled(true)
        // Set only after init succeeds, so an exception leaves the next run free to retry.
        initialized = true
        return ACTION_PERFORMED
    }

    companion object {
        const val PUBLISHER_ID = "co.`milavia`.bricks.ads.util.init.lazy.SmaatoInitializer.PUBLISHER_ID"
    }
}
