/*
 * Auth failure exception holding a parameter and a message, plus a cancelled flag that is fixed at
 * construction; companion helpers build cancelled or wrapped instances.
 */
package co.`milavia`.auth.entities

open class AuthError(val errorParam: String, val errorMessage: String, private var isCancelled_: Boolean = false) : Exception(errorParam) {

    val isCancelled: Boolean get() = isCancelled_

    override fun toString(): String {
        return "AuthError(errorParam='$errorParam', errorMessage='$errorMessage', isCancelled=$isCancelled_)"
    }

    companion object {
        fun createCancelled(): AuthError {
            return AuthError("", "", isCancelled_ = true)
        }

        @JvmStatic
        fun fromThrowable(e: Throwable?): AuthError {
            // A null input, or any throwable that is not an AuthError, loses its cause and
            // message.
            return e as? AuthError ?: AuthError("", "")
        }
    }
}
