/*
 * Sends a socially obtained login to the own-profile repository and reports the outcome as a
 * Result instead of throwing.
 */
package mobi.garlavel.profile.settings.mvi.domain.postprocessors

import co.`milavia`.auth.social.token.SocialToken
import javax.inject.Inject
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialNetwork
import mobi.garlavel.profile.settings.mvi.domain.repository.OwnProfileRepository2

class VkPostProcessor @Inject constructor(
    private val repository: OwnProfileRepository2
) : SocialNetworkPostProcessor {

    override suspend fun postProcess(
        socialNetwork: SocialNetwork,
        socialToken: SocialToken
    ): Result<Unit> {
        return try {
            // The network's title, the token user's uid, the token and the secret go out with
            // hidden set to false, and any exception becomes Result.failure.
            val response = repository.putSocials(
                socialNetwork.title,
                socialToken.user.uid,
                socialToken.token,
                socialToken.secret,
                false
            )
            Result.success(response)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
