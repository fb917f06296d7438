package error

/**
 * A general error class for the [ErrorHandler].
 */
class MessageException(override val message: String, private val errorType: String = "unexpected_error") : Throwable(message) {
    /**
     * ScreenError defers to this value when it wraps this exception.
     */
    fun getErrorType() = errorType
}
