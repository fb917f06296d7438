/*
 * Groups the wrapper for a whole UniversalRequest inside an object. A payload and shared data are
 * set on the builder passed to _create, and _build returns the request. Payload is a read-write
 * property that reads back from the builder, while shared data can only be set.
 */
package quasavel.v1

import quasavel.v1.UniversalRequestOuterClass.UniversalRequest
import quasavel.v1.UniversalRequestOuterClass.UniversalRequest.Payload
import quasavel.v1.UniversalRequestOuterClass.UniversalRequest.SharedData

object UniversalRequestDsls {
    /**
     * Wraps a [UniversalRequest] builder and fills its fields.
     */
    class UniversalRequestDsl private constructor(private val builder: UniversalRequest.Builder) {

        companion object {
            @kotlin.jvm.JvmSynthetic
            @PublishedApi
            internal fun _create(builder: UniversalRequest.Builder): UniversalRequestDsl = UniversalRequestDsl(builder)
        }

        var payload: Payload
            get() = builder.payload
            set(value) {
                builder.setPayload(value)
            }

        fun setSharedData(value: SharedData) {
            builder.setSharedData(value)
        }

        /**
         * Builds the request from the payload and shared data present on the builder at the moment
         * of the call.
         */
        @kotlin.jvm.JvmSynthetic
        @PublishedApi
        internal fun _build(): UniversalRequest = builder.build()
    }
}
