/*
 * Places request messages into a UniversalRequest.Payload builder received through _create, and
 * _build yields the payload. Most request kinds have only a setter. diagnosticEventRequest is
 * instead a read-write property whose getter reads back the builder's current value, so callers
 * can inspect it before building. No setter here clears or checks the others; any interplay
 * between the request fields is left to the Payload builder itself.
 */
package quasavel.v1

import quasavel.v1.AdDataRefreshRequestOuterClass.AdDataRefreshRequest
import quasavel.v1.AdPlayerConfigRequestOuterClass.AdPlayerConfigRequest
import quasavel.v1.AdRequestOuterClass.AdRequest
import quasavel.v1.DiagnosticEventRequestOuterClass.DiagnosticEventRequest
import quasavel.v1.InitializationCompletedEventRequestOuterClass.InitializationCompletedEventRequest
import quasavel.v1.InitializationRequestOuterClass.InitializationRequest
import quasavel.v1.OperativeEventRequestOuterClass.OperativeEventRequest
import quasavel.v1.PrivacyUpdateRequestOuterClass.PrivacyUpdateRequest
import quasavel.v1.TransactionEventRequestOuterClass.TransactionEventRequest
import quasavel.v1.UniversalRequestOuterClass.UniversalRequest.Payload

/**
 * Wraps a [Payload] builder and fills its fields.
 */
class PayloadDsl private constructor(private val builder: Payload.Builder) {

    companion object {
        @kotlin.jvm.JvmSynthetic
        @PublishedApi
        internal fun _create(builder: Payload.Builder): PayloadDsl = PayloadDsl(builder)
    }

    fun setAdDataRefreshRequest(value: AdDataRefreshRequest) {
        builder.setAdDataRefreshRequest(value)
    }

    fun setAdPlayerConfigRequest(value: AdPlayerConfigRequest) {
        builder.setAdPlayerConfigRequest(value)
    }

    fun setAdRequest(value: AdRequest) {
        builder.setAdRequest(value)
    }

    /**
     * The declared type is non-null, so this getter never yields null to Kotlin callers, even
     * before the field has been set.
     */
    var diagnosticEventRequest: DiagnosticEventRequest
        get() = builder.diagnosticEventRequest
        set(value) {
            // Writes through to the builder, so a following read of the property returns this
            // value.
            builder.setDiagnosticEventRequest(value)
        }

    fun setInitializationCompletedEventRequest(value: InitializationCompletedEventRequest) {
        builder.setInitializationCompletedEventRequest(value)
    }

    fun setInitializationRequest(value: InitializationRequest) {
        builder.setInitializationRequest(value)
    }

    fun setOperativeEventRequest(value: OperativeEventRequest) {
        builder.setOperativeEventRequest(value)
    }

    fun setPrivacyUpdateRequest(value: PrivacyUpdateRequest) {
        builder.setPrivacyUpdateRequest(value)
    }

    fun setTransactionEventRequest(value: TransactionEventRequest) {
        builder.setTransactionEventRequest(value)
    }

    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): Payload = builder.build()
}
