/*
 * Saves a social login token to the own-profile repository. Any Exception the save throws becomes
 * a failed Result and does not propagate to the caller.
 */
package profile.settings.postprocessors

import app.auth3.SocialToken
import mobi.garlavel.profile.settings.vanilla.data.OwnProfileRepository
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialNetwork
class VkPostProcessor(private val ownProfileRepository2: OwnProfileRepository) : PostProcessor {
    override suspend fun postProcess(
        socialNetwork: SocialNetwork,
        socialToken: SocialToken
    ): Result<Unit> {
        return try {
            // The network's name is passed as the provider key, together with the token user's
            // uid, the token itself and its secret, and resetYml is always false.
            ownProfileRepository2.saveSocialToken(
                provider = socialNetwork.name,
                socialId = socialToken.user.uid,
                socialToken = socialToken.token,
                secret = socialToken.secret,
                resetYml = false
            )
            Result.success(Unit)
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }
}
