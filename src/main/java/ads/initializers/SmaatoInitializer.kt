/*
 * Initializes the Smaato SDK with a publisher ID from the extras, once per instance, after
 * applying GDPR consent from the first GDPR state. The initialized flag is set inside the
 * background callable, so calls made before that callable finishes start initialization again.
 */
package ads.initializers

import android.app.Application
import android.os.Bundle
import app.ads3.SmaatoHelper
import app.assertion.Assert
import app.bundle.getOrElse
import app.consent5.GdprState
import app.results.BundleInitializer
import com.smaato.sdk.core.Config
import com.smaato.sdk.core.SmaatoSdk
import com.smaato.sdk.core.log.LogLevel
import executor.AdsExecutorManager
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable

internal class SmaatoInitializer(
    private val application: Application,
    private val gdprObservable: Observable<GdprState>
) : BundleInitializer {

    private var initialized = false

    override fun runInitialization(extras: Bundle): Observable<Any> {
        return gdprObservable
            .take(1L)
            .doOnNext { gdprState ->
                SmaatoHelper.setGdprConsent(application, gdprState)
            }
            .concatMap {
                initializeFromExtras(extras)
            }
    }

    private fun initializeFromExtras(extras: Bundle): Observable<Any> {
        if (!initialized) {
            // A missing ID is reported through Assert.fail and replaced by an empty string, and
            // initialization still proceeds with it.
            val publisherId = extras.getOrElse(SMAATO_PUBLISHER_ID) {
                Assert.fail("No PUBLISHER_ID")
                ""
            }
            return Observable.fromCallable {
                val config = Config.builder()
                    .setLogLevel(LogLevel.DEBUG)
                    .enableLogging(false)
                    .build()
                SmaatoSdk.init(application, config, publisherId)
                // GPS use is enabled regardless of the GDPR state.
                SmaatoSdk.setGPSEnabled(true)
                initialized = true
                ACTION_PERFORMED
            }.subscribeOn(AdsExecutorManager.getScheduler())
        } else {
            return Observable.just(ACTION_PERFORMED)
        }
    }

    companion object {
        private const val SMAATO_PUBLISHER_ID = "co.`milavia`.bricks.ads.util.init.lazy.SmaatoInitializer.PUBLISHER_ID"
    }
}
