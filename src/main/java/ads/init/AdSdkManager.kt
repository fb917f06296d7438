/*
 * Starts ad network SDK initializations on demand and lets concurrent callers share one run per
 * network. Call setInitProvider first. ensureSdk then gets an initializer from the provider and
 * wraps its stream so subscribers share it. The stream stays in a map until it terminates or loses
 * every subscriber.
 */
package ads.init

import android.os.Bundle
import androidx.collection.ArrayMap
import io.reactivex.Notification
import io.reactivex.Observable
import java.util.Collections
import timber.log.Timber

open class AdSdkManager {

    /**
     * setInitProvider must run before ensureSdk, or reading this lateinit throws.
     */
    private lateinit var initProvider: InitializerProvider
    private var initialized = false

    /**
     * Synchronized because the doFinally removal can run on whichever thread the stream ends on,
     * outside the ensureSdk lock.
     */
    private val processingInitializers = Collections.synchronizedMap(ArrayMap<AdNetwork, Observable<Any>>())

    companion object {
        val instance = AdSdkManager()
    }

    /**
     * Returns the shared initialization stream for [sdk], starting it if none is in progress.
     */
    @Synchronized
    fun ensureSdk(sdk: AdNetwork, initExtras: Bundle = Bundle.EMPTY): Observable<Any> {
        // A stored stream is reused as is. Otherwise replay(1).refCount() connects upstream on the
        // first subscriber and gives later subscribers the last emitted value. It disposes
        // upstream once all of them unsubscribe, which also fires doFinally. If the provider
        // throws, nothing is stored.
        return processingInitializers[sdk]?.also {
            Timber.tag("AdsTagGeneral").d("Init not needed. sdk=$sdk")
        } ?: initProvider.createInitializer(sdk)
            .runInitialization(initExtras)
            .doFinally {
                // Dropping the entry lets the next ensureSdk call create a fresh initializer.
                removeInitializer(sdk)
            }
            .doOnEach { logInitResult(sdk, it) }
            .replay(1)
            .refCount()
            .also {
                processingInitializers[sdk] = it
            }
    }

    private fun removeInitializer(sdk: AdNetwork) {
        processingInitializers.remove(sdk)
    }

    /**
     * Logs only emissions and errors; completion goes unlogged.
     */
    private fun logInitResult(sdk: AdNetwork, m: Notification<Any>) {
        when {
            m.isOnNext -> {
                Timber.tag("AdsTagGeneral").d("Lazy init done. sdk=$sdk")
            }
            m.isOnError -> {
                Timber.tag("AdsTagGeneral").e(m.error, "Lazy init failed. sdk=$sdk")
            }
        }
    }

    fun setInitProvider(initProvider: InitializerProvider) {
        this.initProvider = initProvider
        initialized = true
    }
    fun isInitialized(): Boolean {
        return initialized
    }

    enum class AdNetwork {
        AMAZON,
        PREBID,
        GOOGLE,
        SMAATO,
        FACEBOOK,
        FACEBOOK_BIDDING,
        INMOBI,
        INNERACTIVE,
        APPODEAL,
        YANDEX,
        MY_TARGET,
        APPLOVIN,
        MINTEGRAL,
        NIMBUS,
        GRAVITE,
    }

}
