/*
 * Registration failure tagged with an AuthErrorType; create always tags INVALID, ofType leaves
 * parameter and message empty, and ofThrowable converts other throwables.
 */
package co.`milavia`.auth.entities

import co.`milavia`.auth.util.AuthHelper.AuthErrorType

class RegisterError private constructor(
    errorParam: String,
    errorMessage: String,
    val authErrorType: AuthErrorType,
) : AuthError(errorParam, errorMessage, false) {

    companion object {

        fun create(errorMessage: String,
                   errorParam: String = ""): RegisterError {
            // create takes the message first, while the constructor takes the parameter first.
            return RegisterError(errorParam, errorMessage, AuthErrorType.INVALID)
        }

        fun createEmpty(): RegisterError {
            return create("", "")
        }

        fun ofType(authErrorType: AuthErrorType): RegisterError {
            return RegisterError("", "", authErrorType)
        }

        fun ofThrowable(throwable: Throwable): RegisterError {
            // A LoginError keeps its message and parameter but gets the INVALID type; any other
            // throwable loses its content.
            return when (throwable) {
                is LoginError -> create(throwable.errorMessage, throwable.errorParam)
                is RegisterError -> throwable
                else -> createEmpty()
            }
        }
    }
}
