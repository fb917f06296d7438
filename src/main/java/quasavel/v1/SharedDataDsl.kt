/*
 * Fills the shared part of a UniversalRequest on a SharedData builder passed to _create, and
 * _build returns the message. The fields are creation and update times, developer consent, the
 * session token, Pii, opaque data and timestamps. Each setter forwards its argument to the builder
 * field of the same name.
 */
package quasavel.v1

import quasavel.v1.DeveloperConsentOuterClass.DeveloperConsent
import quasavel.v1.PiiOuterClass.Pii
import quasavel.v1.TimestampsOuterClass.Timestamps
import quasavel.v1.UniversalRequestOuterClass.LimitedSessionToken
import quasavel.v1.UniversalRequestOuterClass.UniversalRequest.SharedData

/**
 * Wraps a [SharedData] builder and fills its fields.
 */
class SharedDataDsl private constructor(private val builder: SharedData.Builder) {

    companion object {
        @kotlin.jvm.JvmSynthetic
        @PublishedApi
        internal fun _create(builder: SharedData.Builder): SharedDataDsl = SharedDataDsl(builder)
    }

    fun setCreatedAt(value: com.google.protobuf.Timestamp) {
        builder.setCreatedAt(value)
    }

    fun setDeveloperConsent(value: DeveloperConsent) {
        builder.setDeveloperConsent(value)
    }

    fun setLimitedSessionToken(value: LimitedSessionToken) {
        builder.setLimitedSessionToken(value)
    }

    fun setPii(value: Pii) {
        builder.setPii(value)
    }

    /**
     * setCreatedAt and setUpdatedAt are separate, so nothing here keeps the update time at or
     * after the creation time.
     */
    fun setUpdatedAt(value: com.google.protobuf.Timestamp) {
        builder.setUpdatedAt(value)
    }

    fun setOpaqueData(value: com.google.protobuf.l_2) {
        builder.setOpaqueData(value)
    }

    fun setTimestamps(value: Timestamps) {
        builder.setTimestamps(value)
    }

    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): SharedData = builder.build()
}
