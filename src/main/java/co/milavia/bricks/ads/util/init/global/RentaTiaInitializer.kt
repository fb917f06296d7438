/*
 * Starts the RentaTia SDK once per subscription and reports the outcome as an Observable. On
 * success it emits ACTION_PERFORMED and then completes; on failure it emits an
 * IllegalStateException carrying the SDK's readable reason. The configuration asks the SDK to
 * monitor AdMob and GAM banner traffic through the two MoPub adapter class names held in the
 * companion.
 */
package co.`milavia`.bricks.ads.util.init.global

import android.content.Context
import android.os.Bundle
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import com.rentatia.sdk.configuration.GESdkConfiguration
import com.rentatia.sdk.engine.AdSdk
import com.rentatia.sdk.engine.RentaTia
import com.rentatia.sdk.engine.InitializationFailureReason
import com.rentatia.sdk.engine.adformat.AdFormat
import com.rentatia.sdk.engine.listeners.OnRentaTiaInitializationCompleteListener
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers

class RentaTiaInitializer(private val context: Context) : Initializer {
    companion object {
        /**
         * Fully qualified adapter class names are given to the SDK as plain strings, so a rename
         * of either adapter class would not be caught by the compiler.
         */
        private const val ADX_BANNER = "com.mopub.mobileads.AdXBanner"
        private const val ADMOB_ADAPTER = "com.mopub.mobileads.AdMobGeneric"

        private fun initializeRentaTia(rentaTiaInitializer: RentaTiaInitializer, emitter: ObservableEmitter<Any>) {
            val sdkConfiguration = GESdkConfiguration.Builder("RENTATIA_API_KEY_PLACEHOLDER")
                    .withSpecificAdNetworkToMonitor(AdSdk.ADMOB, AdFormat.BANNER, arrayOf(ADMOB_ADAPTER))
                    .withSpecificAdNetworkToMonitor(AdSdk.GAM, AdFormat.BANNER, arrayOf(ADX_BANNER))
                    .build()

            // Passes the application context instead of the given one; nothing is emitted until
            // one of the listener callbacks below runs.
            RentaTia.initialize(rentaTiaInitializer.context.applicationContext, sdkConfiguration, object : OnRentaTiaInitializationCompleteListener {
                override fun onFailure(initializationFailureReason: InitializationFailureReason) {
                    emitter.onError(IllegalStateException(initializationFailureReason.readableHumanReason))
                }

                override fun onSuccess() {
                    emitter.onNext(ACTION_PERFORMED)
                    emitter.onComplete()
                }
            })
        }
    }

    /**
     * RentaTia.initialize is always invoked on the Android main thread, whatever thread subscribes.
     */
    override fun runInitialization(extras: Bundle): Observable<Any> = Observable
            .create<Any> { emitter -> initializeRentaTia(this, emitter) }
            .subscribeOn(AndroidSchedulers.mainThread())
}
