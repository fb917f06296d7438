/*
 * Serves the raw app settings body to many clients from one shared network request.
 * requestAppSettings builds a cached Observable that checks the HTTP code, extracts the body and
 * tracks the backend settings time-to-start gap. Later calls reuse that Observable until every
 * client registered through connect has finished. connect must run before each client subscribes:
 * each subscriber that terminates or is disposed lowers the shared counter, and at zero the cached
 * mode is cleared so the next call fetches again.
 */
package mobi.garlavel.app.settings.backend

import co.`milavia`.app_settings.snapshot.backend.RequestProvider
import co.`milavia`.bricks.utils.HttpResponseCode
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import mobi.garlavel.analytics.time.TimeGapType
import mobi.garlavel.analytics.time.TimeToStartController
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GarlaVelAppSettingsRequestProvider @Inject constructor() : RequestProvider {
    /**
     * Number of clients registered by connect that have not yet finished; it decides when
     * lastForceUpdate is reset.
     */
    private val activeRequests = AtomicInteger(0)
    /**
     * Mode of the request held in settingsObservable; null means there is nothing to reuse, so the
     * next call fetches.
     */
    private var lastForceUpdate: Boolean? = null
    /**
     * Stays empty until the first requestAppSettings call replaces it.
     */
    private var settingsObservable: Observable<String> = Observable.empty()

    // Forgets the cached request mode once the last connected client is done.
    private fun onRequestFinished() {
        // A counter already at 0 stays at 0 instead of going negative, and the mode is still
        // cleared. Example: two connect calls give 2, the first finishing subscriber brings it to
        // 1, and the second brings it to 0 and clears lastForceUpdate.
        if (activeRequests.get() == 0 || activeRequests.decrementAndGet() == 0) {
            lastForceUpdate = null
        }
    }

    private fun fetchAppSettings(forceUpdate: Boolean): Observable<String> {
        val source = GarlaVelRestRequest.Product.getAppSettingsRawRx(forceUpdate)
        return source
            .attachTimeTracking()
            .map { response -> SuccessBodyExtractor(response) }
    }

    private object SuccessBodyExtractor : (Response<ResponseBody>) -> String {
        override fun invoke(response: Response<ResponseBody>): String {
            val successRange = HttpResponseCode.successRange
            // A code outside the success range fails the stream with HttpException instead of
            // emitting a body, and a success response with no body emits an empty string.
            if (response.code() !in successRange) {
                throw HttpException(response)
            }
            return response.body()?.string().orEmpty()
        }
    }

    private fun cacheRequest(value: Observable<String>) {
        // cache() shares one upstream subscription and replays its result. doFinally sits after
        // cache, so it runs once per subscriber on completion, error or disposal, not once per
        // network call.
        settingsObservable = value.cache().doFinally { onRequestFinished() }
    }

    /**
     * These hooks sit before the body mapping, so they see the Retrofit Response and source errors
     * but not an HttpException thrown by the mapping.
     */
    private fun <T> Observable<Response<T>>.attachTimeTracking() = this
        .doOnEach { BackendSettingsEndTracker(it) }
        .doOnSubscribe { BackendSettingsStartTracker(it) }

    private object BackendSettingsEndTracker: (Notification<*>) -> Unit {
        override fun invoke(notification: Notification<*>) = onNotification(notification)

        private fun onNotification(notification: Notification<*>) {
            val backendSettingsTimeToStart = TimeGapType.BACKEND_SETTINGS
            if (!TimeToStartController.isStarted(backendSettingsTimeToStart)) {
                return
            }

            // The value is null for error and completion notifications.
            val retrofitResponse = (notification.value as Response<*>?)

            val networkResponse = retrofitResponse
                ?.raw()
                ?.networkResponse

            // OkHttp leaves networkResponse null when the response came only from its cache, so a
            // cache-only hit does not stop the timer.
            val hasNetworkResponse = networkResponse?.let { true } ?: false

            // Completion alone never stops the timer.
            if (notification.isOnError || (notification.isOnNext && hasNetworkResponse)) {
                TimeToStartController.stop(backendSettingsTimeToStart)
            }
        }
    }

    private object BackendSettingsStartTracker: (Disposable) -> Unit {
        override fun invoke(disposable: Disposable) = onSubscribe()

        private fun onSubscribe() {
            val backendSettingsTimeToStart = TimeGapType.BACKEND_SETTINGS
            // Only a stopped gap is restarted, so another subscription does not reset a running
            // measurement.
            if (TimeToStartController.isStopped(backendSettingsTimeToStart)) {
                TimeToStartController.start(backendSettingsTimeToStart)
            }
        }
    }

    override fun connect() {
        activeRequests.incrementAndGet()
    }

    // Reuses the cached request unless none exists yet or a forced update is asked for.
    @Synchronized
    override fun requestAppSettings(forceUpdate: Boolean): Observable<String> {
        if (lastForceUpdate == forceUpdate) {
            return settingsObservable
        }

        if (lastForceUpdate == null) {
            cacheRequest(fetchAppSettings(forceUpdate))
            lastForceUpdate = forceUpdate
        } else if (forceUpdate) {
            cacheRequest(fetchAppSettings(forceUpdate))
            lastForceUpdate = forceUpdate
        }

        return settingsObservable
    }
}
