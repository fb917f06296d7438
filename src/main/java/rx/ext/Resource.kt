/*
 * Status plus optional payload; check hasData or hasError before reading data or error, since
 * reading an unset lateinit throws.
 */
package rx.ext

class Resource<T : Any> {
    lateinit var error: Throwable
    lateinit var data: T
    val status: Status

    constructor(status: Status) {
        this.status = status
    }

    constructor(error: Throwable) : this(Status.ERROR) {
        this.error = error
    }

    constructor(data: T) : this(Status.DATA) {
        this.data = data
    }

    fun hasData() = ::data.isInitialized
    fun hasError() = ::error.isInitialized
}
