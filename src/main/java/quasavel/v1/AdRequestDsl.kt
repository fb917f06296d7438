/*
 * Collects the fields of an AdRequest on a builder supplied through _create, then hands out the
 * finished message through _build. Each setter passes its argument unchanged to the builder setter
 * of the same name. Calls can therefore come in any order, and a later call for the same field
 * replaces the earlier value.
 */
package quasavel.v1

import quasavel.v1.AdRequestOuterClass.AdRequest
import quasavel.v1.AdRequestOuterClass.BannerSize
import quasavel.v1.CampaignStateOuterClass.CampaignState
import quasavel.v1.DynamicDeviceInfoOuterClass.DynamicDeviceInfo
import quasavel.v1.SessionCountersOuterClass.SessionCounters
import quasavel.v1.StaticDeviceInfoOuterClass.StaticDeviceInfo

/**
 * Wraps an [AdRequest] builder and fills its fields.
 */
class AdRequestDsl private constructor(private val builder: AdRequest.Builder) {

    companion object {
        @kotlin.jvm.JvmSynthetic
        @PublishedApi
        internal fun _create(builder: AdRequest.Builder): AdRequestDsl = AdRequestDsl(builder)
    }

    fun setRequestInfo(value: AdRequestDetails) {
        builder.setRequestInfo(value)
    }

    fun setBannerSize(value: BannerSize) {
        builder.setBannerSize(value)
    }

    fun setCampaignState(value: CampaignState) {
        builder.setCampaignState(value)
    }

    fun setDynamicDeviceInfo(value: DynamicDeviceInfo) {
        builder.setDynamicDeviceInfo(value)
    }

    fun setOpaqueData(value: com.google.protobuf.l_2) {
        builder.setOpaqueData(value)
    }

    fun setPlacementId(value: kotlin.String) {
        builder.setPlacementId(value)
    }

    fun setTestMode(value: kotlin.Boolean) {
        builder.setTestMode(value)
    }

    fun setSessionCounters(value: SessionCounters) {
        builder.setSessionCounters(value)
    }

    fun setStaticDeviceInfo(value: StaticDeviceInfo) {
        builder.setStaticDeviceInfo(value)
    }

    /**
     * The count is stored as given: no range check is made here, so a negative value reaches the
     * builder unchanged.
     */
    fun setRetryCount(value: kotlin.Int) {
        builder.setRetryCount(value)
    }

    /**
     * Builds from the builder's current state, so setters called afterwards do not change the
     * message already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): AdRequest = builder.build()
}
