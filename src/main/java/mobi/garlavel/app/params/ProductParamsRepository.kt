/*
 * Fetches the app settings over REST, parses them into known and unknown experiments, and
 * publishes each outcome on a BehaviorSubject as in-progress, data or error. requestParams starts,
 * or on restart replaces, the single request. Its success handler stores lastExperiments, sets the
 * received flag and hands unknown experiments to UnknownABExperimentsManager as raw settings.
 * reset disposes the request and clears that state.
 */
package mobi.garlavel.app.params

import co.`milavia`.bricks.utils.RxResult
import co.`milavia`.bricks.utils.RxStatus
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.ab.ABExperiments
import mobi.garlavel.app.ab.toRawAppSetting
import mobi.garlavel.app.params.model.AppSettings
import mobi.garlavel.app.settings.analytics.unknown.UnknownABExperimentsManager
import mobi.garlavel.rest.gson.createGson
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.rest.retrofit.RestResponse
import retrofit2.HttpException

/**
 * Loads the experiments from the app settings request and hands them to the params managers.
 */
@Singleton
class ProductParamsRepository @Inject constructor(
    analyticsFacade: ProductParamsAnalyticsFacade,
    private val parser: AppSettingsParser,
    private val unknownABExperimentsManager: UnknownABExperimentsManager
) {
    /**
     * A BehaviorSubject, so a late subscriber receives the latest status as soon as it subscribes.
     */
    private val subject = BehaviorSubject.create<RxResult<ABExperiments>>()
    private val responseType = object : TypeToken<RestResponse<AppSettings>>() {}.type
    private var request: Disposable? = null
    @Volatile
    private var receivedAtLeastOnce = false

    val experimentsSubject: Observable<RxResult<ABExperiments>>
        get() = subject

    @Volatile
    var lastExperiments: ABExperiments? = null
        private set

    /**
     * True only while a request exists and is not disposed; false before the first call and after
     * reset.
     */
    fun isAlreadyRunning(): Boolean = request?.isDisposed == false

    fun isReceivedAtLeastOnce(): Boolean = receivedAtLeastOnce

    @Synchronized
    fun requestParams(useNoCache: Boolean, restart: Boolean) {
        // Without restart, a call made while a request is live is ignored. With restart, the live
        // request is disposed and a new one begins.
        if (isAlreadyRunning() && !restart) return
        request?.dispose()
        // Subscribers see IN_PROGRESS before any network work starts.
        subject.onNext(RxResult(RxStatus.IN_PROGRESS))
        request = GarlaVelRestRequest.Product.getAppSettingsRawRx(useNoCache)
            .map { response ->
                if (!response.isSuccessful) throw HttpException(response)
                // A missing body is turned into an empty string before Gson parses it.
                val body = response.body()?.string().orEmpty()
                createGson().fromJson<RestResponse<AppSettings>>(body, responseType).data
            }
            .map { parser.parse(it) }
            .subscribeOn(Schedulers.io())
            .subscribe({ model ->
                synchronized(this) {
                    // Locks on this, like requestParams and reset, so this check and the state
                    // writes cannot interleave with them. The result is dropped when request is
                    // null or reports disposed, as it is after reset.
                    if (request?.isDisposed != false) return@synchronized
                    lastExperiments = model.experiments
                    receivedAtLeastOnce = true
                    unknownABExperimentsManager.save(model.unknownExperiments.models.values.map { it.toRawAppSetting() })
                    subject.onNext(RxResult(model.experiments))
                }
            }, { error -> subject.onNext(RxResult(error)) })
    }

    @Synchronized
    fun reset() {
        request?.dispose()
        request = null
        lastExperiments = null
        receivedAtLeastOnce = false
    }
}
