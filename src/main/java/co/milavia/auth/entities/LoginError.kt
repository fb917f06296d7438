/*
 * Login failure that attaches a Bundle of extras to an AuthError and is never cancelled; instances
 * come only from the companion, which wraps other throwables by their message.
 */
package co.`milavia`.auth.entities

import android.os.Bundle

class LoginError private constructor(errorParam: String, errorMessage: String, private val extras: Bundle) :
    AuthError(errorParam, errorMessage, false) {

    companion object {
        fun create(errorParam: String, errorMessage: String, extras: Bundle = Bundle.EMPTY): LoginError {
            return LoginError(errorParam, errorMessage, extras)
        }

        fun ofThrowable(throwable: Throwable): LoginError {
            // A null message becomes an empty one.
            return (throwable as? LoginError) ?: fromMessage(throwable.message ?: "")
        }

        fun fromMessage(errorMessage: String): LoginError {
            return create("", errorMessage)
        }
    }
}
