/*
 * Holds a remote task's result as success, in progress with a retry delay, or failure with a
 * message, all in one untyped field told apart by wrapper class.
 */
package mobi.garlavel.wallet.domain.entity

class RemoteTaskStatus<T> private constructor(
    private val value: Any?,
) {

    private class Failure(val message: String)
    protected class InProgress(val retryMs: Long)

    /**
     * Success means the value is not wrapped, so success(null) still counts as success.
     */
    val isSuccess get() = value !is Failure && value !is InProgress
    val isInProgress get() = value is InProgress
    val isFailure get() = value is Failure

    fun getOrNull() = if (isSuccess) {
        @Suppress("UNCHECKED_CAST")
        value as T
    } else {
        null
    }

    fun errorOrNull() = (value as? Failure)?.message

    fun retryMsOrNull() = (value as? InProgress)?.retryMs

    companion object {

        fun <T> success(value: T) = RemoteTaskStatus<T>(value)
        fun <T> progress(retryMs: Long) = RemoteTaskStatus<T>(InProgress(retryMs))
        fun <T> fail(message: String) = RemoteTaskStatus<T>(Failure(message))
    }
}
