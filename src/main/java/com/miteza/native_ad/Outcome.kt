/*
 * Wraps a Kotlin Result behind factory methods that Java callers can reach as static calls.
 */
package com.miteza.native_ad

class Outcome<T> private constructor(
    private val result: Result<T>
) {

    fun isSuccess(): Boolean = result.isSuccess

    fun isFailure(): Boolean = result.isFailure

    fun getOrNull(): T? = result.getOrNull()

    fun exceptionOrNull(): Throwable? = result.exceptionOrNull()

    companion object {
        @JvmStatic
        fun <T : Any> fromValue(value: T): Outcome<T> = Outcome(Result.success(value))

        // The message is wrapped in an Error, so failures built this way always carry a throwable.
        @JvmStatic
        fun <T> fromErrorMessage(errorMessage: String): Outcome<T> = Outcome(Result.failure(Error(errorMessage)))

        @JvmStatic
        fun <T> fromException(exception: Throwable): Outcome<T> = Outcome(Result.failure(exception))
    }
}
