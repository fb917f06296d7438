/*
 * Wraps the callback-based Draco SDK start-up in an RxJava Observable that waits for a consent
 * state. initialize takes only the first GdprState emission and then builds the start-up stream;
 * the state's value is not read, it only delays start-up until one exists. The stream checks
 * Draco.getStatus, calls Draco.init with the client ID from the extras, and the private Callback
 * turns the SDK's load and error results into onNext plus onComplete, or onError. A successful
 * load sets the shared isInitialized flag, so later initialize calls emit ACTION_PERFORMED at once
 * without calling the SDK.
 */
package ads.initializers

import android.app.Activity
import android.os.Bundle
import app.assertion.Assert
import app.bundle.getOrElse
import app.consent5.GdprState
import com.lansatix.sdk.Draco
import com.lansatix.sdk.DracoInfo
import com.lansatix.sdk.InitListener
import co.`milavia`.bricks.ads.exeption.FraudSensorException
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class FraudSensorInitHelper(
    private val activity: Activity,
    private val gdprObservable: Observable<GdprState>
) {
    /**
     * Set only by Callback.onLoad on a zero code; any failure leaves it false, so the next
     * initialize tries the SDK again.
     */
    private var isInitialized = false

    private class Callback(
        private val emitter: ObservableEmitter<Any>,
        private val fraudSensorInitHelper: FraudSensorInitHelper
    ) : InitListener {
        override fun onLoad(info: DracoInfo) {
            // A load report with a non-zero code is handled as a failure, not a success.
            if (info.code != 0) {
                emitter.onError(FraudSensorException(info.message))
                return
            }
            fraudSensorInitHelper.isInitialized = true
            emitter.onNext(ACTION_PERFORMED)
            emitter.onComplete()
        }

        override fun onError(info: DracoInfo) {
            emitter.onError(FraudSensorException(info.message))
        }
    }

    private fun startFraudSensor(clientId: String, emitter: ObservableEmitter<Any>) {
        val callback = Callback(emitter, this)
        val status = Draco.getStatus()
        // Status code 1 means the SDK is ready to be initialized
        if (status.code != 1) {
            emitter.onError(FraudSensorException(status.message))
        } else {
            Draco.init(activity, clientId, callback)
        }
    }

    private fun createInitObservable(extras: Bundle): Observable<Any> {
        // Checked when the first consent state arrives, not when initialize is called.
        if (isInitialized) {
            return Observable.just<Any>(ACTION_PERFORMED)
        }
        // If CLIENT_ID is absent and Assert.fail returns, an empty client ID is passed on to
        // Draco.init.
        val clientId = extras.getOrElse(CLIENT_ID) {
            Assert.fail("No CLIENT_ID")
            return@getOrElse ""
        }
        // Observable.create defers the SDK calls until subscription, and each new subscription
        // runs startFraudSensor again.
        return Observable
            .create<Any> { emitter ->
                (startFraudSensor(clientId, emitter))
            }
    }

    fun initialize(extras: Bundle): Observable<Any> {
        return gdprObservable
            .take(1L)
            .concatMap { createInitObservable(extras) }
    }

    companion object {
        const val CLIENT_ID = "co.`milavia`.bricks.ads.util.init.lazy.FraudSensorInitHelper.CLIENT_ID"
    }
}
