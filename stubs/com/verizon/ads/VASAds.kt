// Stand-in for the Verizon Ads SDK (com.verizon.ads, not served here): no bid comes back and it has no ad to show.
package com.verizon.ads

import android.os.Handler
import android.os.Looper

object VASAds {
    internal var initialized = false
    internal var privacyData: Map<String, Any?> = emptyMap()
        private set
    internal var shareAdvertiserId = false
        private set
    internal var shareApplicationId = false
        private set
    internal var locationEnabled = false
        private set

    @JvmStatic
    fun isInitialized(): Boolean = initialized

    @JvmStatic
    fun setShareAdvertiserIdEnabled(enabled: Boolean) {
        shareAdvertiserId = enabled
    }

    @JvmStatic
    fun setShareApplicationIdEnabled(enabled: Boolean) {
        shareApplicationId = enabled
    }

    @JvmStatic
    fun setLocationEnabled(enabled: Boolean) {
        locationEnabled = enabled
    }

    @JvmStatic
    fun setPrivacyData(data: Map<String, Any?>?) {
        privacyData = data.orEmpty()
    }

    internal fun post(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }
}

class ErrorInfo(val who: String?, val description: String?, val errorCode: Int) {
    override fun toString(): String = "ErrorInfo(who=$who, description=$description, errorCode=$errorCode)"
}

class Bid(val value: String?)

class CreativeInfo(val creativeId: String?, val demandSource: String?)

class RequestMetadata private constructor(
    val mediator: String?,
    val userGender: Gender?,
    val userAge: Int?,
) {
    enum class Gender { MALE, FEMALE, UNKNOWN }

    class Builder {
        private var mediator: String? = null
        private var gender: Gender? = null
        private var age: Int? = null

        fun setMediator(mediator: String?): Builder = apply { this.mediator = mediator }

        fun setUserGender(gender: Gender?): Builder = apply { this.gender = gender }

        fun setUserAge(age: Int?): Builder = apply { this.age = age }

        fun build(): RequestMetadata = RequestMetadata(mediator, gender, age)
    }
}

fun interface BidRequestListener {
    fun onComplete(bid: Bid?, errorInfo: ErrorInfo?)
}
