/*
 * Defines one registration operation that takes user info and a mailing choice.
 */
package co.`milavia`.auth.register

import co.`milavia`.auth.entities.AuthInfo
import io.reactivex.Observable

interface IRegisterInteractor {

    fun performRegister(authInfo: AuthInfo, isMailingAccepted: Boolean): Observable<AuthInfo>
}
