/*
 * Saves an Ok login to the own profile: putSocials receives the network title and the token's user
 * uid, token and secret, and the outcome, success or the caught exception, is returned as a
 * Result.
 */
package mobi.garlavel.profile.settings.mvi.domain.postprocessors

import co.`milavia`.auth.social.token.SocialToken
import javax.inject.Inject
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialNetwork
import mobi.garlavel.profile.settings.mvi.domain.repository.OwnProfileRepository2

class OkPostProcessor @Inject constructor(
    private val ownProfileRepository2: OwnProfileRepository2,
) : SocialNetworkPostProcessor {
    override suspend fun postProcess(socialNetwork: SocialNetwork, socialToken: SocialToken): Result<Unit> = try {
        ownProfileRepository2.putSocials(
            network = socialNetwork.title,
            clientId = socialToken.user.uid,
            clientToken = socialToken.token,
            clientTokenSecret = socialToken.secret,
            hidden = false,
        )
        // Reached only after putSocials returns without throwing.
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e)
    }
}
