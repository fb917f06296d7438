/*
 * Stores a Facebook login in the own profile through putSocials with the network title and the
 * token's user uid and token, wrapping success or any caught exception in a Result.
 */
package mobi.garlavel.profile.settings.mvi.domain.postprocessors

import co.`milavia`.auth.social.token.SocialToken
import javax.inject.Inject
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialNetwork
import mobi.garlavel.profile.settings.mvi.domain.repository.OwnProfileRepository2

class FacebookPostProcessor @Inject constructor(
    private val ownProfileRepository2: OwnProfileRepository2,
) : SocialNetworkPostProcessor {
    override suspend fun postProcess(socialNetwork: SocialNetwork, socialToken: SocialToken): Result<Unit> = try {
        // No secret is forwarded: clientTokenSecret is null, unlike in the Apple, Ok and Twitter
        // processors.
        ownProfileRepository2.putSocials(
            network = socialNetwork.title,
            clientId = socialToken.user.uid,
            clientToken = socialToken.token,
            clientTokenSecret = null,
            hidden = false,
        )
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e)
    }
}
