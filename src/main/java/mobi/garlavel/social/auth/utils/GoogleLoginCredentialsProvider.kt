/*
 * Supplies Google sign-in credentials, building a fresh LoginCredentials from SecretKeeper's
 * server client id on every read of credentials; one instance lives per activity scope.
 */
package mobi.garlavel.social.auth.utils

import co.`milavia`.auth.login.ILoginCredentialsProvider
import javax.inject.Inject
import login.GoogleCredentialsProvider
import login.LoginCredentials
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.secretKeeper.SecretKeeper

@ActivityScope
class GoogleLoginCredentialsProvider @Inject constructor(private val secretKeeper: SecretKeeper) : ILoginCredentialsProvider, GoogleCredentialsProvider {

    override val credentials: LoginCredentials
        get() = LoginCredentials(secretKeeper.googleServerClientId)
}
