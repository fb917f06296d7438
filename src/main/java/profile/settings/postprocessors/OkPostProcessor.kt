/*
 * Sends the network id, the token's user uid, the token and its secret to the repository's
 * linkSocialAccount, always with false last. It reports success as Result.success(Unit) and wraps
 * any thrown Exception in Result.failure rather than rethrowing it.
 */
package profile.settings.postprocessors

import app.auth3.SocialToken
import mobi.garlavel.profile.settings.vanilla.data.OwnProfileRepository
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialNetwork
class OkPostProcessor(private val ownProfileRepository2: OwnProfileRepository):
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
                socialToken.secret,
                false)
            Result.success(Unit)
        }catch (e: Exception){
            Result.failure(e)
        }
    }
}
