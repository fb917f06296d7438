/*
 * Sets the two identifier fields, idfa and androidId, on a Pii builder given to _create, and
 * builds the message with _build. Both take the type l_2 as it stands and are forwarded unchanged.
 */
package quasavel.v1

import quasavel.v1.PiiOuterClass.Pii

/**
 * Wraps a [Pii] builder and fills its fields.
 */
class PiiDsl private constructor(private val builder: Pii.Builder) {

    companion object {
        @kotlin.jvm.JvmSynthetic
        @PublishedApi
        internal fun _create(builder: Pii.Builder): PiiDsl = PiiDsl(builder)
    }

    fun setIdfa(value: com.google.protobuf.l_2) {
        builder.setIdfa(value)
    }

    fun setAndroidId(value: com.google.protobuf.l_2) {
        builder.setAndroidId(value)
    }

    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): Pii = builder.build()
}
