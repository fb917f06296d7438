/*
 * Registers a Google login with the own profile through putSocials, sending the network title and
 * the token, and returns a Result that carries any caught exception instead of propagating it.
 */
package mobi.garlavel.profile.settings.mvi.domain.postprocessors

import co.`milavia`.auth.social.token.SocialToken
import javax.inject.Inject
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialNetwork
import mobi.garlavel.profile.settings.mvi.domain.repository.OwnProfileRepository2
import mobi.garlavel.secretKeeper.SecretKeeper

class GooglePostProcessor @Inject constructor(
    private val secretKeeper: SecretKeeper,
    private val ownProfileRepository2: OwnProfileRepository2,
) : SocialNetworkPostProcessor {
    override suspend fun postProcess(socialNetwork: SocialNetwork, socialToken: SocialToken): Result<Unit> = try {
        // clientId comes from secretKeeper.googleServerClientId, not from the token's user uid as
        // in the other processors, and no secret is sent.
        ownProfileRepository2.putSocials(
            network = socialNetwork.title,
            clientId = secretKeeper.googleServerClientId,
            clientToken = socialToken.token,
            clientTokenSecret = null,
            hidden = false,
        )
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e)
    }
}
