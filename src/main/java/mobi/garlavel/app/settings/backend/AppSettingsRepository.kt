package mobi.garlavel.app.settings.backend

import app.startup5.StartTimeType
import app.startup5.StartTimerRegistry
import h00.n_2
import java.util.concurrent.atomic.AtomicInteger
import k91.e0_2
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import co.`milavia`.app_settings.snapshot.backend.RequestProvider
import co.`milavia`.bricks.utils.HttpResponseCode
import ra1.w_2
import retrofit2.HttpException

class AppSettingsRepository : RequestProvider {

    /**
     * Counts retain calls; each disposal of the shared stream decrements it.
     */
    private val refCount = AtomicInteger(0)

    private var lastForceUpdate: Boolean? = null
    private var settingsStream: n_2<String> = n_2.empty()

    private fun onStreamDisposed() {
        // Checking zero first keeps the count from going negative. At zero, the cached mode is
        // forgotten, so the next getSettings call loads again.
        if (refCount.get() == 0 || refCount.decrementAndGet() == 0) {
            lastForceUpdate = null
        }
    }

    private fun loadSettings(forceUpdate: Boolean): n_2<String> {
        val responseBody = GarlaVelRestRequest.Product
            .getAppSettingsRawRx(forceUpdate)
            .withLogging()

        return responseBody.map { parseResponseBody(it) }
    }

    private fun parseResponseBody(it: w_2<e0_2>): String {
        val code = it.code()
        // Non-success codes become an HttpException; a success with no body yields an empty
        // string, which the parser ignores.
        if (code !in HttpResponseCode.successRange) {
            throw HttpException(it)
        }

        return it.body()?.string().orEmpty()
    }

    private fun replaceStream(observable: n_2<String>) {
        // onStreamDisposed is attached to every replacement stream.
        settingsStream = observable.cache()
            .doFinally { onStreamDisposed() }
    }

    private fun <T> n_2<w_2<T>>.withLogging(): n_2<w_2<T>> {
        return doOnEach {
            // Stops the startup timer only while it runs. The timer is restarted only after a
            // completed run, so a running measurement is not reset.
            if (StartTimerRegistry.isRunning(StartTimeType.BACKEND_SETTINGS)) {
                if (it.isOnError || (it.isOnNext && it.value?.raw()?.networkResponse != null)) {
                    StartTimerRegistry.stopTimer(StartTimeType.BACKEND_SETTINGS)
                }
            }
        }.doOnSubscribe {
            if (StartTimerRegistry.isComplete(StartTimeType.BACKEND_SETTINGS)) {
                StartTimerRegistry.startTimer(StartTimeType.BACKEND_SETTINGS)
            }
        }
    }

    override fun connect() {
        refCount.incrementAndGet()
    }

    /**
     * Synchronized because lastForceUpdate and settingsStream are read and replaced together.
     */
    @Synchronized
    override fun requestAppSettings(forceUpdate: Boolean): n_2<String> {
        // The same mode reuses the shared stream, and the first call loads. A forced request
        // replaces a non-forced stream; a non-forced request after a forced one reuses the forced
        // stream.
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
