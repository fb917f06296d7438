/*
 * Initializes the Audience Network SDK, emitting ACTION_PERFORMED at once when it is already
 * initialized. Otherwise the SDK's init listener drives the stream. Success emits and completes;
 * failure errors with a FacebookException that carries the result message. Subscription, and so
 * the initialize call, happens on the io scheduler.
 */
package ads.initializers

import android.app.Application
import android.os.Bundle
import app.results.BundleInitializer
import co.`milavia`.bricks.ads.brarero.providers.FacebookException
import com.facebook.ads.AdSettings
import com.facebook.ads.AudienceNetworkAds
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import co.`milavia`.bricks.utils.ACTION_PERFORMED

class FacebookInitializer(private val application: Application) : BundleInitializer {

    override fun runInitialization(extras: Bundle): Observable<Any> {
        return if (AudienceNetworkAds.isInitialized(application)) {
            Observable.just(ACTION_PERFORMED)
        } else {
            Observable.create<Any> { emitter ->
                AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE)
                AudienceNetworkAds.buildInitSettings(application)
                    .withInitListener { result ->
                        if (result.isSuccess) {
                            emitter.onNext(ACTION_PERFORMED)
                            emitter.onComplete()
                        } else {
                            emitter.onError(FacebookException(result.message))
                        }
                    }.initialize()
            }.subscribeOn(Schedulers.io())
        }
    }
}
