/*
 * Supplies the raw app-settings JSON as a shared, cached stream, and rebuilds that stream only
 * when a new or forced load is needed. requestAppSettings picks between reusing and replacing the
 * stream, based on the force flag of the current stream. Each replacement loads over REST, turns a
 * non-success HTTP code into an error and times the first backend response. connect adds to a
 * reference count, and each termination of a subscription takes one off. When the count reaches
 * zero, the remembered flag is cleared so that the next request loads again.
 */
package mobi.garlavel.app.settings.backend

import app.startup5.StartTimeType
import app.startup5.StartTimerRegistry
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicInteger
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import co.`milavia`.app_settings.snapshot.backend.RequestProvider
import co.`milavia`.bricks.utils.HttpResponseCode
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

class AppSettingsRepository : RequestProvider {

    /**
     * Counts connect calls that no subscription termination has matched yet.
     */
    private val refCount = AtomicInteger(0)

    /**
     * The force flag of the current stream; null means no stream may be reused.
     */
    private var lastForceUpdate: Boolean? = null
    private var settingsStream: Observable<String> = Observable.empty()

    private fun onStreamDisposed() {
        // At zero the flag is cleared without decrementing, so the count never goes below zero.
        // For example, two connects give 2: the first termination leaves 1 and keeps the flag, and
        // the second reaches 0 and clears it.
        if (refCount.get() == 0 || refCount.decrementAndGet() == 0) {
            lastForceUpdate = null
        }
    }

    private fun loadSettings(forceUpdate: Boolean): Observable<String> {
        val responseBody = GarlaVelRestRequest.Product
            .getAppSettingsRawRx(forceUpdate)
            .withLogging()

        return responseBody.map { parseResponseBody(it) }
    }

    private fun parseResponseBody(it: Response<ResponseBody>): String {
        val code = it.code()
        // Throwing inside map turns a non-success code into an onError on the stream.
        if (code !in HttpResponseCode.successRange) {
            throw HttpException(it)
        }

        // A null body yields an empty string, which the parser then skips.
        return it.body()?.string().orEmpty()
    }

    private fun replaceStream(observable: Observable<String>) {
        // cache shares one upstream load and replays its result to later subscribers. doFinally
        // sits after cache, so it runs once for each subscriber that completes, fails or disposes.
        settingsStream = observable.cache()
            .doFinally { onStreamDisposed() }
    }

    private fun <T> Observable<Response<T>>.withLogging(): Observable<Response<T>> {
        return doOnEach {
            if (StartTimerRegistry.isRunning(StartTimeType.BACKEND_SETTINGS)) {
                // The timer stops on an error, or on the first item whose OkHttp response actually
                // used the network rather than only the cache.
                if (it.isOnError || (it.isOnNext && it.value?.raw()?.networkResponse != null)) {
                    StartTimerRegistry.stopTimer(StartTimeType.BACKEND_SETTINGS)
                }
            }
        }.doOnSubscribe {
            // The timer is restarted only after any earlier run has completed.
            if (StartTimerRegistry.isComplete(StartTimeType.BACKEND_SETTINGS)) {
                StartTimerRegistry.startTimer(StartTimeType.BACKEND_SETTINGS)
            }
        }
    }

    override fun connect() {
        refCount.incrementAndGet()
    }

    @Synchronized
    override fun requestAppSettings(forceUpdate: Boolean): Observable<String> {
        // Example: with a non-forced stream current, a forced request replaces it. A later
        // non-forced request then falls through every branch and reuses the forced stream.
        when {
            lastForceUpdate == forceUpdate -> Unit
            lastForceUpdate == null -> {
                replaceStream(loadSettings(forceUpdate))
                lastForceUpdate = forceUpdate
            }
            forceUpdate -> {
                replaceStream(loadSettings(forceUpdate))
                lastForceUpdate = forceUpdate
            }
        }

        return settingsStream
    }

}
