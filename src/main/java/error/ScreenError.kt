package error

/**
 * A special error type for the [ErrorHandler] that adds context info to an exception.
 */
class ScreenError(
        val exception: Throwable,
        val contentType: String,
        val screen: String,
        private val errorType: String = "unexpected_error"
) : Throwable() {
    /**
     * A wrapped MessageException's own error type takes precedence over errorType.
     */
    fun getErrorType() = if (exception is MessageException) exception.getErrorType() else errorType
}
