/*
 * Sets the error details and the message on an OperativeEventErrorData builder given to _create,
 * and _build produces the message. The two setters write independent fields, so either one may be
 * left unset.
 */
package quasavel.v1

import quasavel.v1.OperativeEventRequestOuterClass.OperativeEventErrorData

/**
 * Wraps an [OperativeEventErrorData] builder and fills its fields.
 */
class OperativeEventErrorDataDsl private constructor(private val builder: OperativeEventErrorData.Builder) {

    companion object {
        @kotlin.jvm.JvmSynthetic
        @PublishedApi
        internal fun _create(builder: OperativeEventErrorData.Builder): OperativeEventErrorDataDsl = OperativeEventErrorDataDsl(builder)
    }

    fun setErrorDetails(value: ErrorDetails) {
        builder.setErrorDetails(value)
    }

    fun setErrorMessage(value: kotlin.String) {
        builder.setErrorMessage(value)
    }

    /**
     * Returns a message built from whatever fields have been set so far.
     */
    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): OperativeEventErrorData = builder.build()
}
