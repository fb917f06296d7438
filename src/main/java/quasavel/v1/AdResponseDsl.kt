/*
 * Fills an AdResponse builder passed in through _create and returns the message from _build. Each
 * setter forwards its value straight to the builder field of the same name. Several fields take
 * the type l_2 as it stands, and setAdType takes a plain Int with no check that it names a known
 * type.
 */
package quasavel.v1

import quasavel.v1.AdResponseOuterClass.AdResponse
import quasavel.v1.ErrorOuterClass.Error
import quasavel.v1.WebviewConfiguration.WebViewConfiguration

/**
 * Wraps an [AdResponse] builder and fills its fields.
 */
class AdResponseDsl private constructor(private val builder: AdResponse.Builder) {

    companion object {
        @kotlin.jvm.JvmSynthetic
        @PublishedApi
        internal fun _create(builder: AdResponse.Builder): AdResponseDsl = AdResponseDsl(builder)
    }

    fun setAdId(value: com.google.protobuf.l_2) {
        builder.setAdId(value)
    }

    fun setBidToken(value: com.google.protobuf.l_2) {
        builder.setBidToken(value)
    }

    fun setAdType(value: Int) {
        builder.setAdType(value)
    }

    fun setError(value: Error) {
        builder.setError(value)
    }

    fun setMarkup(value: com.google.protobuf.l_2) {
        builder.setMarkup(value)
    }

    /**
     * The value is passed on as given, so a zero or negative timeout is not rejected here.
     */
    fun setTimeoutMillis(value: Int) {
        builder.setTimeoutMillis(value)
    }

    fun setSignature(value: com.google.protobuf.l_2) {
        builder.setSignature(value)
    }

    fun setWebViewConfiguration(value: WebViewConfiguration) {
        builder.setWebViewConfiguration(value)
    }

    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): AdResponse = builder.build()
}
