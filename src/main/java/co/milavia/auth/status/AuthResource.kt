/*
 * Auth-specific resource pairing an AuthStatus with optional data and error, plus one factory per
 * status and checks that accept null. Both constructors pass an empty map as the fourth base
 * argument.
 */
package co.`milavia`.auth.status

import co.`milavia`.auth.exceptions.AuthCancelledException
import co.`milavia`.bricks.livedata.AbstractResource

class AuthResource<T> : AbstractResource<T, AuthStatus> {

    constructor(status: AuthStatus, data: T? = null, error: Throwable? = null) : super(
        status,
        data,
        error,
        emptyMap()
    )

    constructor(authResource: AuthResource<T>) : this(
        authResource.status,
        authResource.data,
        authResource.error
    )

    companion object {

        fun <T> success(data: T?): AuthResource<T> {
            return AuthResource(AuthStatus.SUCCESS, data)
        }

        fun <T> error(data: T?, error: Throwable? = null): AuthResource<T> {
            return AuthResource(AuthStatus.ERROR, data, error)
        }

        fun <T> cancel(data: T?): AuthResource<T> {
            // Cancellation always carries a new AuthCancelledException, so the legacy token stream
            // in SocialTokenProvider fails with it when data is null.
            return AuthResource(AuthStatus.CANCEL, data, AuthCancelledException())
        }

        fun <T> isSuccess(resource: AuthResource<T>?): Boolean {
            return resource?.status == AuthStatus.SUCCESS
        }

        fun <T> isDataNotNull(resource: AuthResource<T>?): Boolean {
            return resource?.data != null
        }

        // A null resource gives false, and so does a success whose data is null.
        fun <T> isSuccessWithData(resource: AuthResource<T>?): Boolean {
            return isSuccess(resource) && isDataNotNull(resource)
        }
    }
}
