/*
 * Uploads a push token to the backend and reports the outcome through PushRegisterAnalytics.
 * register first checks Google Play Services. If they are missing it returns an error; otherwise
 * it takes the given token or, when that is null, the supplied observable. registerWithToken
 * switches each token into a PUT request on the IO scheduler. A successful response re-emits the
 * token, while an unsuccessful one fails with NetError after it has been tracked. Nothing runs
 * until the caller subscribes to the returned observable.
 */
package mobi.garlavel.push.register

import android.content.Context
import co.`milavia`.bricks.nets.NetError
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.util.google.PlayServicesAvailabilityController
import retrofit2.Response

@Singleton
class PushRegisterWorker @Inject constructor(internal val analytics: PushRegisterAnalytics) {

    /**
     * registerIdObservable is invoked only when token is null and Play Services are available.
     */
    fun register(context: Context, token: String?, fromFCM: Boolean, registerIdObservable: () -> Observable<String>): Observable<String> {
        return if (isPlayServicesAvailable(context)) {
            val tokenObservable = if (token == null) {
                registerIdObservable.invoke()
            } else {
                Observable.just(token)
            }
            registerWithToken(tokenObservable, fromFCM)
        } else {
            // The error is delivered on subscription, and registerIdObservable is never invoked on
            // this path.
            Observable.error(IllegalStateException("Google player services are unavailable"))
        }
    }

    private fun isPlayServicesAvailable(context: Context): Boolean {
        return PlayServicesAvailabilityController.isGooglePlayServicesAvailable(context)
    }

    private fun registerWithToken(tokenObservable: Observable<String>, fromFcm: Boolean): Observable<String> {
        // Because of switchMap, a newer token from the source disposes the pending upload, so only
        // the latest token's result is emitted.
        return tokenObservable
            .switchMap { token ->
                uploadToken(token)
                    .switchMap { response ->
                        Observable.create<String> { emitter ->
                            if (response.isSuccessful) {
                                // The token is emitted once and then the stream completes, so
                                // doOnNext below tracks success once per upload.
                                emitter.onNext(token)
                                emitter.onComplete()
                            } else {
                                analytics.trackTokenUpdateOnServerRequestFailed(token, response.code(), response.message(), fromFcm)
                                // NetError signals that this failure is already tracked, so
                                // doOnError skips it and no second event is sent. tryOnError does
                                // not throw if the stream has already been disposed.
                                emitter.tryOnError(NetError())
                            }
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .doOnNext { analytics.trackTokenUpdateOnServerRequestSuccess(it, fromFcm) }
                    .doOnError {
                        // For example, a connection exception is tracked with code -1, and with
                        // "Message is empty" when its message is null.
                        if (it !is NetError) {
                            analytics.trackTokenUpdateOnServerRequestFailed(token, -1, it.message ?: "Message is empty", fromFcm)
                        }
                    }
            }
    }

    private fun uploadToken(registrationId: String): Observable<Response<Void>> =
        GarlaVelRestRequestRx.App.putPushToken("token_gcm", registrationId)
}
