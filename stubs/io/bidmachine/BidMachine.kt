// Stand-in for the BidMachine SDK (io.bidmachine), which no registry here serves: it has no ad to show.
package io.bidmachine

import android.content.Context
import android.os.Handler
import android.os.Looper
import io.bidmachine.models.AuctionResult
import io.bidmachine.utils.BMError

object BidMachine {
    private var initialized = false

    @JvmStatic
    fun initialize(context: Context, sellerId: String, callback: InitializationCallback?) {
        initialized = true
        // Sets the SDK ready at once and posts onInitialized to the main thread, whereas
        // BidMachine initialises over the network first.
        callback?.let { post { it.onInitialized() } }
    }

    @JvmStatic
    fun isInitialized(): Boolean = initialized

    @JvmStatic
    fun setLoggingEnabled(enabled: Boolean) = Unit

    @JvmStatic
    fun setTestMode(testMode: Boolean) = Unit

    @JvmStatic
    fun setSubjectToGDPR(subject: Boolean?) = Unit

    @JvmStatic
    fun setConsentConfig(hasConsent: Boolean, consentString: String?) = Unit

    @JvmStatic
    fun setUSPrivacyString(value: String?) = Unit

    @JvmStatic
    fun setAdCachePlacementControlMap(map: Map<String, io.bidmachine.protobuf.AdCachePlacementControl>) = Unit

    @JvmStatic
    fun setTargetingParams(params: TargetingParams?) = Unit

    internal fun post(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }
}

fun interface InitializationCallback {
    fun onInitialized()
}

enum class AdContentType { All, Video, Static }

enum class MediaAssetType { Icon, Image, Video, All }

class PriceFloorParams {
    /**
     * Floors are ignored in this stub, whereas BidMachine adds them to the request.
     */
    fun addPriceFloor(price: Double): PriceFloorParams = this

    fun addPriceFloor(id: String, price: Double): PriceFloorParams = this
}

class TargetingParams {
    var gender: io.bidmachine.utils.Gender? = null
        private set

    fun setGender(gender: io.bidmachine.utils.Gender?): TargetingParams = apply { this.gender = gender }

    fun setBirthdayYear(year: Int?): TargetingParams = this

    fun setDeviceLocation(location: android.location.Location?): TargetingParams = this
}

abstract class AdRequest<SelfType : AdRequest<SelfType, *, *>, UnifiedParams, UnifiedResult> protected constructor(builder: Builder<*, SelfType>) {
    private val listeners = builder.listeners.toMutableList()
    val placementId: String? = builder.placementId
    private var expired = false
    private var destroyed = false

    open val auctionResult: AuctionResult?
        get() = null

    fun isExpired(): Boolean = expired

    fun isDestroyed(): Boolean = destroyed

    @Suppress("UNCHECKED_CAST")
    fun request(context: Context) {
        val self = this as SelfType
        // Every request fails with NoContent here, unlike BidMachine, which runs an auction that
        // can succeed.
        BidMachine.post { listeners.forEach { it.onRequestFailed(self, BMError.NoContent) } }
    }

    fun destroy() {
        destroyed = true
        listeners.clear()
    }

    interface AdRequestListener<T> {
        fun onRequestSuccess(request: T, auctionResult: AuctionResult)

        fun onRequestFailed(request: T, error: BMError)

        fun onRequestExpired(request: T) = Unit
    }

    @Suppress("UNCHECKED_CAST")
    abstract class Builder<B : Builder<B, R>, R : AdRequest<R, *, *>> {
        internal val listeners = mutableListOf<AdRequestListener<R>>()
        internal var placementId: String? = null

        fun setListener(listener: AdRequestListener<R>?): B = apply { listener?.let { listeners += it } } as B

        fun setPlacementId(placementId: String?): B = apply { this.placementId = placementId } as B

        fun setPriceFloorParams(params: PriceFloorParams?): B = this as B

        fun setTargetingParams(params: TargetingParams?): B = this as B

        abstract fun build(): R
    }
}
