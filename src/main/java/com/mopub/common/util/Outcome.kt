package com.mopub.common.util

import kotlin.jvm.JvmStatic

/**
 * A type that represents either success or failure.
 */
class Outcome<T> private constructor(
    private val result: Result<T>
) {
    val isSuccess: Boolean get() = result.isSuccess

    val isFailure: Boolean get() = result.isFailure

    fun getOrNull(): T? = result.getOrNull()

    fun exceptionOrNull(): Throwable? = result.exceptionOrNull()

    /**
     * success takes only non-null values, so getOrNull returns null only for a failure.
     * failure(String) wraps the message in an Error.
     */
    companion object {

        /**
         * Creates an instance that represents success.
         */
        @JvmStatic
        fun <T : Any> success(value: T): Outcome<T> = Outcome(Result.success(value))

        /**
         * Creates an instance that represents failure, with error message.
         */
        @JvmStatic
        fun <T> failure(errorMessage: String): Outcome<T> = Outcome(Result.failure(Error(errorMessage)))

        /**
         * Creates an instance that represents failure, with an exception.
         */
        @JvmStatic
        fun <T> failure(exception: Throwable): Outcome<T> = Outcome(Result.failure(exception))
    }
}
