/*
 * A process-wide singleton that starts SDK initializations on demand and shares one in-flight run
 * per SDK among its callers. init must supply the InitializerProvider before ensureSDK is called.
 */
package co.`milavia`.bricks.ads.util.init

import android.os.Bundle
import androidx.collection.ArrayMap
import io.reactivex.Observable
import timber.log.Timber
import java.util.Collections

class LazyInitializationsController private constructor() {

    /**
     * Stays unset until init runs; calling ensureSDK earlier throws.
     */
    private lateinit var initializerProvider: InitializerProvider

    private val processingInitializers =
        Collections.synchronizedMap(ArrayMap<InitializationSDK, Observable<Any>>())

    fun init(initializerProvider: InitializerProvider) {
        this.initializerProvider = initializerProvider
    }

    fun isInitialized(): Boolean = this::initializerProvider.isInitialized

    @JvmOverloads
    @Synchronized
    fun ensureSDK(sdk: InitializationSDK, initExtras: Bundle = Bundle.EMPTY): Observable<Any> {
        // A cached entry means a run is in flight; replay(1).refCount() shares it and replays its
        // last value to late subscribers. doFinally drops the entry on completion, on error or
        // when all subscribers dispose, so the next call starts afresh. The entry is stored before
        // anyone subscribes.
        return processingInitializers[sdk]
            ?: initializerProvider.createInitializer(sdk)
                .runInitialization(initExtras)
                .doOnNext { Timber.tag(TAG).d("Lazy init done. sdk=$sdk") }
                .doOnError { Timber.tag(TAG).e(it, "Lazy init failed. sdk=$sdk") }
                .doFinally { processingInitializers.remove(sdk) }
                .replay(1)
                .refCount()
                .also { processingInitializers[sdk] = it }
    }

    enum class InitializationSDK {
        AMAZON,
        PREBID,
        GOOGLE,
        SMAATO,
        FACEBOOK,
        FACEBOOK_BIDDING,
        INMOBI,
        INMOBI_BIDDING,
        INNERACTIVE,
        VERIZON,
        APPODEAL,
        YANDEX,
        MY_TARGET,
        APPLOVIN,
        MINTEGRAL
    }

    companion object {
        private const val TAG = "AdsTagGeneral"

        val INSTANCE = LazyInitializationsController()
    }
}
