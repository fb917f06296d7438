/*
 * Pairs a status with optional data or error; check hasData or hasError first, since reading an
 * unset lateinit field throws.
 */
package co.`milavia`.bricks.utils

class RxResult<T : Any>(
    val status: RxStatus
) {

    lateinit var data: T
    lateinit var error: Throwable

    constructor(error: Throwable) : this(RxStatus.ERROR) {
        this.error = error
    }

    constructor(data: T) : this(RxStatus.DATA) {
        this.data = data
    }

    fun hasData(): Boolean = ::data.isInitialized

    fun hasError(): Boolean = ::error.isInitialized

}
