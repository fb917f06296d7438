/*
 * Initializes the Draco fraud sensor SDK, as an Rx stream, once the first privacy state arrives.
 * getInitObservable waits for one GdprState, then calls createInitObservable. That method emits at
 * once if an earlier run succeeded; otherwise it reads the client id from the extras and calls
 * initDraco. The listener in initDraco turns SDK callbacks into one ACTION_PERFORMED with
 * completion, or into an error. The initialized flag is the only mutable state.
 */
package co.`milavia`.bricks.ads.util.init.lazy

import android.app.Activity
import android.os.Bundle
import co.`milavia`.bricks.ads.exeption.FraudSensorException
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import co.`milavia`.bricks.utils.bundle.safeGet
import com.lansatix.sdk.Draco
import com.lansatix.sdk.DracoInfo
import com.lansatix.sdk.InitListener
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject

class FraudSensorInitHelper @Inject

constructor(
    private val activity: Activity,
    private val gdprObservable: Observable<GdprState>
) {

    private var initialized = false

    private fun createInitObservable(extras: Bundle): Observable<Any> {
        if (initialized) {
            return Observable.just(ACTION_PERFORMED)
        }

        val clientId = extras.safeGet(CLIENT_ID, MissingClientIdProvider)

        return Observable.create<Any> { emitter -> initDraco(clientId, emitter) }
    }

    private fun initDraco(clientId: String, emitter: ObservableEmitter<Any>) {
        val listener: InitListener = object : InitListener {
            override fun onError(dracoInfo: DracoInfo) {
                emitter.tryOnError(FraudSensorException(dracoInfo.message))
            }

            override fun onLoad(dracoInfo: DracoInfo) {
                // A load callback with any code other than 0 counts as a failure; only code 0
                // marks the helper initialized.
                if (dracoInfo.code != 0) {
                    emitter.tryOnError(FraudSensorException(dracoInfo.message))
                } else {
                    initialized = true

                    emitter.onNext(ACTION_PERFORMED)
                    emitter.onComplete()
                }
            }
        }

        val status = Draco.getStatus()
        // Initialization goes ahead only when the status code is exactly 1; any other code fails
        // the stream without calling Draco.init.
        if (status.code != 1) {
            emitter.tryOnError(FraudSensorException(status.message))
            return
        }

        Draco.init(activity, clientId, listener)
    }

    // The GdprState value is ignored; its first arrival only decides when initialization starts.
    fun getInitObservable(extras: Bundle) = gdprObservable
        .take(1L)
        .concatMap { createInitObservable(extras) }

    companion object {
        const val CLIENT_ID = "co.`milavia`.bricks.ads.util.init.lazy.FraudSensorInitHelper.CLIENT_ID"
    }
}
