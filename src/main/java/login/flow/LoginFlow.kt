package login.flow

import auth.type.AuthType
import co.`milavia`.auth.entities.AuthInfo
import h00.n_2
import auth.AuthSession

public interface LoginFlow {
    /**
     * The auth type this flow logs in with.
     */
    public val profile: AuthType

    /**
     * The tooYoungAction callback receives the auth type of an account that fails the age check.
     */
    public fun login(authInfo: AuthInfo, ageRestrictionEnabled: Boolean, tooYoungAction: (AuthType) -> Unit): n_2<AuthSession>
}
