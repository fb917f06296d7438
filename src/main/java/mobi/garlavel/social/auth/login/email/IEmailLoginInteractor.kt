/*
 * A contract for logging in with the given AuthInfo, delivering the LoginResult as an Observable.
 */
package mobi.garlavel.social.auth.login.email

import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.entities.LoginResult
import io.reactivex.Observable

interface IEmailLoginInteractor {
    fun performLogin(authInfo: AuthInfo): Observable<LoginResult>
}
