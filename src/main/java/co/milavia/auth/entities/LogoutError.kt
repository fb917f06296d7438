/*
 * Logout failure; ofThrowable returns a LogoutError unchanged and wraps anything else using the
 * fallback message, which is computed only in that case.
 */
package co.`milavia`.auth.entities

class LogoutError(errorType: String, errorMessage: String) : AuthError(errorType, errorMessage, false) {

    companion object {
        fun ofThrowable(throwable: Throwable, fallbackMessage: () -> String = { defaultMessage() }): LogoutError {
            return (throwable as? LogoutError) ?: LogoutError("", fallbackMessage())
        }

        private fun defaultMessage() = ""
    }
}
