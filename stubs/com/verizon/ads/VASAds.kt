// Stand-in for the Verizon Ads SDK (com.verizon.ads, not served here): no bid comes back and it has no ad to show.
package com.verizon.ads

object VASAds {
    internal var initialized = false

    @JvmStatic
    fun isInitialized(): Boolean = initialized

    /**
     * These setters ignore their argument, unlike Verizon Ads, which applies each setting.
     */
    @JvmStatic
    fun setShareAdvertiserIdEnabled(enabled: Boolean) = Unit

    @JvmStatic
    fun setShareApplicationIdEnabled(enabled: Boolean) = Unit

    @JvmStatic
    fun setLocationEnabled(enabled: Boolean) = Unit

    @JvmStatic
    fun setPrivacyData(data: Map<String, Any?>?) = Unit
}

class ErrorInfo(val who: String?, val description: String?, val errorCode: Int) {
    override fun toString(): String = "ErrorInfo(who=$who, description=$description, errorCode=$errorCode)"
}

class Bid(val value: String?)

class CreativeInfo(val creativeId: String?, val demandSource: String?)

class RequestMetadata private constructor(
    mediator: String?,
    userGender: Gender?,
    userAge: Int?,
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
