package ads.init

import android.os.Bundle
import androidx.collection.ArrayMap
import h00.m_2
import h00.n_2
import java.util.Collections

open class AdSdkManager {

    /**
     * setInitProvider must run before ensureSdk, or reading this lateinit throws.
     */
    private lateinit var initProvider: InitializerProvider
    private var initialized = false

    private val processingInitializers = Collections.synchronizedMap(ArrayMap<AdNetwork, n_2<Any>>())

    companion object {
        val instance = AdSdkManager()
    }

    /**
     * Returns the shared initialization stream for [sdk], starting it if none is in progress.
     */
    @Synchronized
    fun ensureSdk(sdk: AdNetwork, initExtras: Bundle = Bundle.EMPTY): n_2<Any> {
        // A run in progress is shared, so a second call for the same network starts nothing new.
        return processingInitializers[sdk]?.also {
            xa1.a_2.tag("AdsTagGeneral").d("Init not needed. sdk=$sdk")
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
                // Stored after building, still under the method's lock.
                processingInitializers[sdk] = it
            }
    }

    private fun removeInitializer(sdk: AdNetwork) {
        processingInitializers.remove(sdk)
    }

    private fun logInitResult(sdk: AdNetwork, m: m_2<Any>) {
        when {
            m.isOnNext -> {
                xa1.a_2.tag("AdsTagGeneral").d("Lazy init done. sdk=$sdk")
            }
            m.isOnError -> {
                xa1.a_2.tag("AdsTagGeneral").e(m.error, "Lazy init failed. sdk=$sdk")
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
