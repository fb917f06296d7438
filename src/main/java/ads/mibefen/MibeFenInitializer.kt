/*
 * Sets up the RentaTia SDK as a bundle initializer. runInitialization wraps initializeSdk in
 * Observable.fromCallable, so nothing runs until the returned Observable is subscribed, and each
 * subscription calls RentaTia.initialize again. initializeSdk builds a configuration from a fixed
 * key and passes it, with the context and a new listener, to RentaTia.initialize. The private
 * listener reports the outcome: a failure raises a soft assertion and logs the reason, and a
 * success only logs.
 */
package ads.mibefen

import android.content.Context
import android.os.Bundle
import app.results.BundleInitializer
import com.rentatia.sdk.configuration.GESdkConfiguration
import com.rentatia.sdk.engine.RentaTia
import com.rentatia.sdk.engine.InitializationFailureReason
import com.rentatia.sdk.engine.listeners.OnRentaTiaInitializationCompleteListener
import io.reactivex.Observable
import logging3.logRentaTia as logInfo
import app.assertion.SoftAssert
import rx.ext.lock

class MibeFenInitializer(
    private val context: Context,
) : BundleInitializer {

    /**
     * The item is emitted once RentaTia.initialize returns; whether the SDK succeeded is reported
     * only through the listener.
     */
    override fun runInitialization(
        extras: Bundle
    ): Observable<Any> = Observable.fromCallable {
        initializeSdk()
    }

    private fun initializeSdk(){

        val configuration = GESdkConfiguration
            .Builder("YOUR_MIBEFEN_API_KEY")
            .build()

        val listener: OnRentaTiaInitializationCompleteListener =
            InitializationListener()

        RentaTia.initialize(context, configuration, listener)
    }

    private class InitializationListener: OnRentaTiaInitializationCompleteListener{
        override fun onFailure(error: InitializationFailureReason) {
            SoftAssert.fail("RentaTia SDK init failed: ${error.readableHumanReason}")
            logInfo("RentaTia SDK init failed: ${error.readableHumanReason}")
            lock
        }

        override fun onSuccess() {
            logInfo("RentaTia SDK inited successfully")
            lock
        }
    }
}
