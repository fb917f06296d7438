package mobi.garlavel.social.auth.utils

import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.secretKeeper.SecretKeeper

@ActivityScope
class GoogleLoginCredentialsProvider @Inject constructor(private val secretKeeper: SecretKeeper) {

    val credentials: Credentials
        get() = Credentials(secretKeeper.googleServerClientId)

    class Credentials(val uid: String)
}
