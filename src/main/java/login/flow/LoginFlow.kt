/*
 * Contract for one login method: it reports its auth type and turns auth info into an observable
 * session.
 */
package login.flow

import auth.type.AuthType
import co.`milavia`.auth.entities.AuthInfo
import auth.AuthSession
import io.reactivex.Observable

public interface LoginFlow {
    public val profile: AuthType

    public fun login(authInfo: AuthInfo, ageRestrictionEnabled: Boolean, tooYoungAction: (AuthType) -> Unit): Observable<AuthSession>
}
