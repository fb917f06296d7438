/*
 * Turns AuthInfo into an observable stream of AuthSession results.
 */
package login

import co.`milavia`.auth.entities.AuthInfo
import auth.AuthSession
import io.reactivex.Observable

interface AuthResultSource {
    fun authenticate(authInfo: AuthInfo): Observable<AuthSession>
}
