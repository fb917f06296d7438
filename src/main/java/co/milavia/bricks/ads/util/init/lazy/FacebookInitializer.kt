/*
 * Starts the Audience Network ads SDK and reports the outcome as an Rx stream. runInitialization
 * returns an immediate ACTION_PERFORMED when the SDK already reports itself initialized. Otherwise
 * it subscribes on the main thread, where initFacebook starts the SDK with a listener.
 * onInitResult then turns that callback into one ACTION_PERFORMED followed by completion, or into
 * an error.
 */
package co.`milavia`.bricks.ads.util.init.lazy

import android.app.Application
import android.os.Bundle
import co.`milavia`.bricks.ads.brarero.providers.FacebookException
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import com.facebook.ads.AdSettings
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.AudienceNetworkAds.InitResult
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers

class FacebookInitializer(private val application: Application) : Initializer {

    private fun initFacebook(emitter: ObservableEmitter<Any>) {
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE)
        AudienceNetworkAds
            .buildInitSettings(application)
            .withInitListener { result: InitResult -> onInitResult(emitter, result) }
            .initialize()
    }

    private fun onInitResult(emitter: ObservableEmitter<Any>, result: InitResult) {
        if (result.isSuccess) {
            emitter.onNext(ACTION_PERFORMED)
            emitter.onComplete()
        } else  {
            // tryOnError drops the error, rather than sending it to the global Rx error handler,
            // when the subscriber has already disposed.
            emitter.tryOnError(FacebookException(result.message))
        }
    }

    override fun runInitialization(extras: Bundle): Observable<Any> {
        return if (AudienceNetworkAds.isInitialized(application)) {
            Observable.just(ACTION_PERFORMED)
        } else {
            Observable.create<Any> { emitter -> initFacebook(emitter) }
                .subscribeOn(AndroidSchedulers.mainThread())
        }
    }
}
