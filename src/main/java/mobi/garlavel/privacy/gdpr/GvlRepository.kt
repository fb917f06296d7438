/*
 * Loads the Gvl through a network request and keeps the latest result in a BehaviorSubject that
 * every caller shares. getGvl starts a request only when none is in flight and the stored value
 * holds no data, then returns the subject. The request runs on the io scheduler with a timeout and
 * delivers on the main thread. Failures arrive as RxResult values, not stream errors. The
 * TimeToStartController GVL gap is started on subscribe and stopped when the request ends.
 */
package mobi.garlavel.privacy.gdpr

import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.RxResult
import co.`milavia`.bricks.utils.isRunning
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import mobi.garlavel.analytics.time.TimeGapType
import mobi.garlavel.analytics.time.TimeToStartController
import mobi.garlavel.rest.gdpr.Gvl
import mobi.garlavel.rest.retrofit.GarlaVelPrivacyRequest
import mobi.garlavel.rest.retrofit.RestResponse

class GvlRepository(private val timeToStartController: TimeToStartController) {
    private val subject = BehaviorSubject.create<RxResult<Gvl>>()
    private var requestDisposable: Disposable? = null

    private fun requestGvl(isCacheAllowed: Boolean) {
        // This guard stops duplicate calls: a value whose hasData() is true is reused, and
        // otherwise a finished request lets the next call ask again.
        if (!requestDisposable.isRunning && subject.value?.hasData() != true) {
            requestDisposable =
                GarlaVelPrivacyRequest.Privacy.getGvl(isCacheAllowed)
                    .doOnSubscribe(::startTimeGap)
                    .timeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .map(::wrapResponse)
                    .onErrorReturn(::wrapError)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(::onRequestFinished)
                    .exSubscribe(subject::onNext)
        }
    }

    /**
     * The gap is started only when it is stopped, so a request never restarts a gap that is
     * already running.
     */
    private fun startTimeGap(disposable: Disposable) {
        if (timeToStartController.isStopped(TimeGapType.GVL)) {
            timeToStartController.start(TimeGapType.GVL)
        }
    }

    private fun wrapResponse(response: RestResponse<Gvl>): RxResult<Gvl> {
        return RxResult(response.data)
    }

    private fun wrapError(error: Throwable): RxResult<Gvl> {
        return RxResult(error)
    }

    /**
     * doFinally runs on completion, error or disposal; clearing the disposable here is what lets
     * the guard in requestGvl allow a new request.
     */
    private fun onRequestFinished() {
        timeToStartController.stop(TimeGapType.GVL)
        requestDisposable = null
    }

    /**
     * A subscriber to the returned subject first gets the last stored result, if any, then later
     * ones.
     */
    fun getGvl(isCacheAllowed: Boolean): Observable<RxResult<Gvl>> {
        requestGvl(isCacheAllowed)
        return subject
    }

    companion object {
        /**
         * 4 seconds, so 4000 ms; when it expires, the timeout error skips map and onErrorReturn
         * turns it into an error result.
         */
        private val TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(4)
    }
}
