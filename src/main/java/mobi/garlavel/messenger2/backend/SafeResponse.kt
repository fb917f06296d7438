package mobi.garlavel.messenger2.backend

class SafeResponse<T> private constructor(val data: T?, val exception: Throwable?) {

    constructor(data: T) : this(data, null)

    constructor(exception: Throwable?) : this(null, exception)

    val isSuccessful: Boolean
        get() = exception == null

    val requireData: T
        get() = data ?: throw IllegalStateException("response has no data", exception)

    val requireException: Throwable
        get() = exception ?: throw IllegalStateException("response has no error")

    fun hasData(): Boolean = data != null

    override fun toString(): String = "SafeResponse(data=$data, exception=$exception)"
}

fun <T> T.toSafeResponse(): SafeResponse<T> = SafeResponse(this)
