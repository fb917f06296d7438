/*
 * Contract for registering an account described by AuthInfo, emitting AuthInfo as an Observable.
 */
package app.auth.social

import co.`milavia`.auth.entities.AuthInfo
import io.reactivex.Observable

interface Registrar {
    fun register(authInfo: AuthInfo, isMailingAccepted: Boolean): Observable<AuthInfo>
}
