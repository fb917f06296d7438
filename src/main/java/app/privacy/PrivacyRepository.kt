/*
 * Fetches the privacy status from the backend with Rx, shares one request among all subscribers,
 * and records startup timers. getPrivacyStatus pushes the caller's cache flag into a subject.
 * Because of combineLatest, nothing is requested until refresh has been called at least once, and
 * each later refresh or flag change starts a request through flatMap. The request Observable is
 * kept in cachedStatus until it ends or is disposed, so calls made in the meantime reuse it.
 */
package app.privacy

import app.privacy3.PrivacyCacheCleaner
import app.startup5.StartTimeType
import app.startup5.StartTimerRegistry
import io.reactivex.Completable
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import mobi.garlavel.rest.gdpr.PrivacyStatus
import mobi.garlavel.rest.retrofit.GarlaVelPrivacyRequest
import mobi.garlavel.rest.retrofit.RestResponse
import java.util.concurrent.TimeUnit
import retrofit2.Response

class PrivacyRepository {
    /**
     * BehaviorSubject replays the last refresh, so when share() subscribes upstream again, the
     * previous trigger is still counted.
     */
    private val refreshTrigger: Subject<Unit> = BehaviorSubject.create()

    private val cacheAllowedSubject: Subject<Boolean> = BehaviorSubject.create()

    private var cachedStatus: Observable<PrivacyStatus>? = null

    /**
     * allTrue ignores the Unit from refreshTrigger, so a request allows the cache only when the
     * latest getPrivacyStatus passed true.
     */
    private val performRequestObservable =
        Observable.combineLatest(listOf(refreshTrigger, cacheAllowedSubject)) { values -> allTrue(values) }
            .flatMap { requestPrivacyStatus(it) }
            .share()

    /**
     * The cache is cleared on each subscription to the returned Completable, not at the time
     * completeAction is called.
     */
    fun completeAction(): Completable =
        Completable.fromAction {
            notifyDone()
        }

    private fun notifyDone() {
        PrivacyCacheCleaner.clearPrivacyStatusCache()
    }

    fun getPrivacyStatus(isCacheAllowed: Boolean): Observable<PrivacyStatus> {
        // This emits before the stream is returned; if the shared stream is already subscribed and
        // refresh has fired, this call alone starts a new request.
        cacheAllowedSubject.onNext(isCacheAllowed)
        return performRequestObservable
    }

    private fun requestPrivacyStatus(isCacheAllowed: Boolean): Observable<PrivacyStatus> {
        if (cachedStatus == null) {
            val newStatus = GarlaVelPrivacyRequest.Privacy.getPrivacyStatus(isCacheAllowed)
                .timeout(GET_PRIVACY_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .doOnEach { this.updateBackendPrivacyFlag(it) }
                // A missing body is read as an empty response.
                .map { response -> (response.a() ?: RestResponse()).data }
                .doOnSubscribe { this.startPrivacyTimers() }
                .doFinally { this.invalidateCache() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            cachedStatus = newStatus
        }

        return cachedStatus!!
    }

    private fun startPrivacyTimers() {
        if (StartTimerRegistry.isComplete(StartTimeType.BACKEND_PRIVACY)) {
            StartTimerRegistry.startTimer(StartTimeType.BACKEND_PRIVACY)
        }

        if (StartTimerRegistry.isComplete(StartTimeType.GDPR)) {
            StartTimerRegistry.startTimer(StartTimeType.GDPR)
        }
    }

    /**
     * This runs from doFinally after success, error or dispose, so the next request builds a fresh
     * Observable.
     */
    private fun invalidateCache() {
        if (StartTimerRegistry.isRunning(StartTimeType.GDPR)) {
            StartTimerRegistry.stopTimer(StartTimeType.GDPR)
        }

        cachedStatus = null
    }

    fun refresh() {
        refreshTrigger.onNext(Unit)
    }

    /** Non-Boolean values, such as the refresh trigger's Unit, are ignored. */
    private fun allTrue(values: Array<Any>): Boolean =
        values.filterIsInstance<Boolean>().all { it }

    /**
     * Runs for every notification; getValue is null for error and completion, so only a next value
     * whose h().v() is non-null can stop the running backend timer.
     */
    private fun updateBackendPrivacyFlag(privacyStatus: Notification<Response<RestResponse<PrivacyStatus>>>) {
        val response: Response<RestResponse<PrivacyStatus>>? = privacyStatus.getValue()
        var hasCookiesData = false
        if (response?.h()?.v() != null) {
            hasCookiesData = true
        }

        if (StartTimerRegistry.isRunning(StartTimeType.BACKEND_PRIVACY) && hasCookiesData) {
            StartTimerRegistry.stopTimer(StartTimeType.BACKEND_PRIVACY)
        }
    }

    private companion object {
        /**
         * A request that runs longer than 10 seconds fails through timeout, and its doFinally
         * still clears cachedStatus.
         */
        private const val GET_PRIVACY_TIMEOUT_SECONDS = 10L
    }
}
