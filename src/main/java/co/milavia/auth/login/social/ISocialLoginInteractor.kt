/*
 * Contract for starting a social login that yields LoginResult values, with an age check whose
 * too-young callback receives the auth system.
 */
package co.`milavia`.auth.login.social

import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.entities.LoginResult
import co.`milavia`.auth.type.AuthSystem
import io.reactivex.Observable

interface ISocialLoginInteractor {
    val authSystem: AuthSystem
    fun performLogin(authInfo: AuthInfo, ageRestrictionEnabled: Boolean, tooYoungAction: (AuthSystem) -> Unit): Observable<LoginResult>
}
