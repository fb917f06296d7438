package login

import co.`milavia`.auth.entities.AuthInfo
import auth.AuthSession
import h00.n_2

/**
 * Produces an AuthSession result for the given AuthInfo.
 */
interface AuthResultSource {
    fun authenticate(authInfo: AuthInfo): n_2<AuthSession>
}
