/*
 * Fetches the privacy status once the REST layer is ready and a cache flag is given, and times the
 * request. Two BehaviorSubjects feed combineLatest, whose flag drives requestPrivacyStatus through
 * flatMap. share gives every getPrivacyStatus caller the same stream. Nothing is emitted until
 * onRestIsReady and getPrivacyStatus have both been called.
 */
package mobi.garlavel.privacy

import io.reactivex.Completable
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import mobi.garlavel.analytics.time.TimeGapType
import mobi.garlavel.analytics.time.TimeToStartController
import mobi.garlavel.privacy.util.PrivacyHttpCacheUtil
import mobi.garlavel.rest.gdpr.PrivacyStatus
import mobi.garlavel.rest.retrofit.GarlaVelPrivacyRequest
import mobi.garlavel.rest.retrofit.RestResponse
import retrofit2.Response
import java.util.concurrent.TimeUnit

class PrivacyApplicableController {
    private val restReadySubject = BehaviorSubject.create<Unit>()
    private val cacheAllowedSubject = BehaviorSubject.create<Boolean>()
    private val sharedPrivacyStatus: Observable<PrivacyStatus>

    init {
        /*
         * create observables which combined for emitting allow status to request PrivacyStatus
         */
        val observables = listOf(
            restReadySubject,
            cacheAllowedSubject
        )
        // AllTrueCombiner drops the Unit from restReadySubject, so the result is just the latest
        // cache flag: [Unit, true] gives true and [Unit, false] gives false. Each flag pushed by
        // getPrivacyStatus, even a repeated one, starts another flatMap request for current
        // subscribers.
        sharedPrivacyStatus = Observable.combineLatest(observables) { AllTrueCombiner(it) }
                .flatMap { requestPrivacyStatus(it) }
                .share()
    }

    /**
     * Holds the built request Observable from its creation until its doFinally runs, so calls in
     * that window get the same instance back.
     */
    private var cachedPrivacyStatus: Observable<PrivacyStatus>? = null

    private fun requestPrivacyStatus(isCacheAllowed: Boolean): Observable<PrivacyStatus> {
        var status = cachedPrivacyStatus
        if (status == null) {
            status = GarlaVelPrivacyRequest.Privacy.getPrivacyStatus(isCacheAllowed)
                .timeout(PRIVACY_STATUS_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .doOnEach(StopBackendTimerOnResponse::onResponseReceived)
                .map(PrivacyStatusExtractor::invoke)
                .doOnSubscribe(StartPrivacyTimersOnSubscribe::startTimersOnSubscribe)
                .doFinally {
                    // The GDPR timer ends when the request terminates or is disposed, whether it
                    // succeeded, failed or timed out.
                    if (TimeToStartController.isStarted(TimeGapType.GDPR)) {
                        TimeToStartController.stop(TimeGapType.GDPR)
                    }
                    cachedPrivacyStatus = null
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            cachedPrivacyStatus = status
        }
        return status
    }

    fun getPrivacyStatus(isCacheAllowed: Boolean): Observable<PrivacyStatus> {
        // The BehaviorSubject keeps this value, so a caller that subscribes to the returned stream
        // later still triggers the request with it.
        cacheAllowedSubject.onNext(isCacheAllowed)
        return sharedPrivacyStatus
    }

    fun onRestIsReady() {
        restReadySubject.onNext(Unit)
    }

    /**
     * Deferred: the HTTP cache reset runs only when the Completable is subscribed, once per
     * subscription.
     */
    fun resetPrivacyStatusCache(): Completable = Completable.fromAction {
        PrivacyHttpCacheUtil.resetPrivacyStatusCache()
    }

    private companion object {
        const val PRIVACY_STATUS_TIMEOUT_SECONDS = 10L
    }
}

private object AllTrueCombiner {
    operator fun invoke(array: Array<Any>) = array.filterIsInstance<Boolean>().all(true::equals)
}

private object PrivacyStatusExtractor {
    operator fun invoke(responseResult: Response<RestResponse<PrivacyStatus>>): PrivacyStatus {
        return (responseResult.body() ?: RestResponse()).data
    }
}

private object StartPrivacyTimersOnSubscribe {
    fun startTimersOnSubscribe(disposable: Disposable) {
        if (TimeToStartController.isStopped(TimeGapType.BACKEND_PRIVACY)) {
            TimeToStartController.start(TimeGapType.BACKEND_PRIVACY)
        }
        if (TimeToStartController.isStopped(TimeGapType.GDPR)) {
            TimeToStartController.start(TimeGapType.GDPR)
        }
    }
}

private object StopBackendTimerOnResponse {
    fun onResponseReceived(notificationResult: Notification<Response<RestResponse<PrivacyStatus>>>) {
        // Notification.value is null on error or completion, and OkHttp leaves networkResponse
        // null for cache-only answers, so only a real network reply stops the backend timer.
        val networkResponse = notificationResult.value?.raw()?.networkResponse
        if (TimeToStartController.isStarted(TimeGapType.BACKEND_PRIVACY) && networkResponse != null) {
            TimeToStartController.stop(TimeGapType.BACKEND_PRIVACY)
        }
    }
}
