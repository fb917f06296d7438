/*
 * Links the own profile to a social network by passing the repository the network id, the token's
 * user uid, the token and its secret, with false as the last argument. Any Exception thrown by the
 * repository becomes a failed Result instead of propagating.
 */
package profile.settings.postprocessors

import app.auth3.SocialToken
import mobi.garlavel.profile.settings.vanilla.data.OwnProfileRepository
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialNetwork
class ApplePostProcessor(private val ownProfileRepository2: OwnProfileRepository):
    PostProcessor{

    override suspend fun postProcess(
        socialNetwork: SocialNetwork,
        socialToken: SocialToken
    ):Result<Unit> {
        return try {
            ownProfileRepository2.linkSocialAccount(
                socialNetwork.id,
                socialToken.user.uid,
                socialToken.token,
                socialToken.secret,
                false)
            Result.success(Unit)
        }catch (e: Exception){
            Result.failure(e)
        }
    }
}
