/*
 * Assembles an OperativeEventRequest on a builder handed to _create, then _build returns the
 * message. Device, session and campaign data are set as whole, prebuilt messages. The identifiers,
 * opaque data, extras and timestamp use the type l_2 as it stands, and placementId is a String.
 * Each setter only forwards to the builder, so no field depends on another and the order of calls
 * does not matter.
 */
package quasavel.v1

import quasavel.v1.CampaignStateOuterClass.CampaignState
import quasavel.v1.DynamicDeviceInfoOuterClass.DynamicDeviceInfo
import quasavel.v1.OperativeEventRequestOuterClass.OperativeEventRequest
import quasavel.v1.SessionCountersOuterClass.SessionCounters
import quasavel.v1.StaticDeviceInfoOuterClass.StaticDeviceInfo

/**
 * Wraps an [OperativeEventRequest] builder and fills its fields.
 */
class OperativeEventRequestDsl private constructor(private val builder: OperativeEventRequest.Builder) {

    companion object {
        @kotlin.jvm.JvmSynthetic
        @PublishedApi
        internal fun _create(builder: OperativeEventRequest.Builder): OperativeEventRequestDsl = OperativeEventRequestDsl(builder)
    }

    fun setEventId(value: com.google.protobuf.l_2) {
        builder.setEventId(value)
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

    fun setEventDetails(value: EventDetails) {
        builder.setEventDetails(value)
    }

    fun setExtras(value: com.google.protobuf.l_2) {
        builder.setExtras(value)
    }

    fun setSessionCounters(value: SessionCounters) {
        builder.setSessionCounters(value)
    }

    fun setPlacementId(value: kotlin.String) {
        builder.setPlacementId(value)
    }

    fun setStaticDeviceInfo(value: StaticDeviceInfo) {
        builder.setStaticDeviceInfo(value)
    }

    /**
     * The timestamp is taken as given rather than read from a clock here, so the caller decides
     * its value.
     */
    fun setTimestamp(value: com.google.protobuf.l_2) {
        builder.setTimestamp(value)
    }

    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): OperativeEventRequest = builder.build()
}
