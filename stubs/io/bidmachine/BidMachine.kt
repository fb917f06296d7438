// Stand-in for the BidMachine SDK (io.bidmachine), which no registry here serves: it has no ad to show.
package io.bidmachine

import android.content.Context
import android.os.Handler
import android.os.Looper
import io.bidmachine.models.AuctionResult
import io.bidmachine.utils.BMError

object BidMachine {
    private var initialized = false
    private var targetingParams: TargetingParams? = null
    internal var testMode = false
        private set
    internal var subjectToGdpr: Boolean? = null
        private set
    internal var consent: Pair<Boolean, String>? = null
        private set
    internal var usPrivacyString: String? = null
        private set

    @JvmStatic
    fun initialize(context: Context, sellerId: String) = initialize(context, sellerId, null)

    @JvmStatic
    fun initialize(context: Context, sellerId: String, callback: InitializationCallback?) {
        initialized = true
        callback?.let { post { it.onInitialized() } }
    }

    @JvmStatic
    fun isInitialized(): Boolean = initialized

    @JvmStatic
    fun setLoggingEnabled(enabled: Boolean) = Unit

    @JvmStatic
    fun setTestMode(testMode: Boolean) {
        this.testMode = testMode
    }

    @JvmStatic
    fun setSubjectToGDPR(subject: Boolean?) {
        subjectToGdpr = subject
    }

    @JvmStatic
    fun setConsentConfig(hasConsent: Boolean, consentString: String?) {
        consent = hasConsent to consentString.orEmpty()
    }

    @JvmStatic
    fun setUSPrivacyString(value: String?) {
        usPrivacyString = value
    }

    @JvmStatic
    fun setAdCachePlacementControlMap(map: Map<String, io.bidmachine.protobuf.AdCachePlacementControl>) = Unit

    @JvmStatic
    fun setTargetingParams(params: TargetingParams?) {
        targetingParams = params
    }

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
    private val floors = LinkedHashMap<String, Double>()

    fun addPriceFloor(price: Double): PriceFloorParams = addPriceFloor(java.util.UUID.randomUUID().toString(), price)

    fun addPriceFloor(id: String, price: Double): PriceFloorParams = apply { floors[id] = price }

    fun getPriceFloors(): Map<String, Double> = floors
}

class TargetingParams {
    var gender: io.bidmachine.utils.Gender? = null
        private set
    var birthdayYear: Int? = null
        private set

    fun setGender(gender: io.bidmachine.utils.Gender?): TargetingParams = apply { this.gender = gender }

    fun setBirthdayYear(year: Int?): TargetingParams = apply { birthdayYear = year }

    fun setDeviceLocation(location: android.location.Location?): TargetingParams = this
}

abstract class AdRequest<SelfType : AdRequest<SelfType, *, *>, UnifiedParams, UnifiedResult> protected constructor(builder: Builder<*, SelfType>) {
    private val listeners = builder.listeners.toMutableList()
    val placementId: String? = builder.placementId
    val priceFloorParams: PriceFloorParams? = builder.priceFloorParams
    val targetingParams: TargetingParams? = builder.targetingParams
    private var expired = false
    private var destroyed = false

    open val auctionResult: AuctionResult?
        get() = null

    fun isExpired(): Boolean = expired

    fun isDestroyed(): Boolean = destroyed

    @Suppress("UNCHECKED_CAST")
    fun request(context: Context) {
        val self = this as SelfType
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
        internal var priceFloorParams: PriceFloorParams? = null
        internal var targetingParams: TargetingParams? = null

        fun setListener(listener: AdRequestListener<R>?): B = apply { listener?.let { listeners += it } } as B

        fun setPlacementId(placementId: String?): B = apply { this.placementId = placementId } as B

        fun setPriceFloorParams(params: PriceFloorParams?): B = apply { priceFloorParams = params } as B

        fun setTargetingParams(params: TargetingParams?): B = apply { targetingParams = params } as B

        abstract fun build(): R
    }
}
