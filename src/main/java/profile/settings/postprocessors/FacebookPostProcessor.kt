/*
 * Links the own profile to a social network from the token's user uid and token, passing null
 * instead of a secret and false last. It returns success, or a failed Result wrapping any
 * Exception the repository throws.
 */
package profile.settings.postprocessors

import app.auth3.SocialToken
import mobi.garlavel.profile.settings.vanilla.data.OwnProfileRepository
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialNetwork
class FacebookPostProcessor(private val ownProfileRepository2: OwnProfileRepository):
    PostProcessor {

    override suspend fun postProcess(
        socialNetwork: SocialNetwork,
        socialToken: SocialToken
    ):Result<Unit> {
        return try {
            ownProfileRepository2.linkSocialAccount(
                socialNetwork.id,
                socialToken.user.uid,
                socialToken.token,
                null,
                false)
            Result.success(Unit)
        }catch (e: Exception){
            Result.failure(e)
        }
    }
}
