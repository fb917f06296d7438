/*
 * Links the own profile to a social network. Where the other processors send the token's user uid,
 * this one sends the apiKey from the injected OkConfig, along with the token, a null secret and
 * false. Repository Exceptions come back as a failed Result.
 */
package profile.settings.postprocessors

import app.auth3.SocialToken
import app.cyleza.OkConfig
import mobi.garlavel.profile.settings.vanilla.data.OwnProfileRepository
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialNetwork
class GooglePostProcessor(
    private val secretKeeper: OkConfig,
    private val ownProfileRepository2: OwnProfileRepository
): PostProcessor {

    override suspend fun postProcess(
        socialNetwork: SocialNetwork,
        socialToken: SocialToken
    ): Result<Unit> {

         return try {
             ownProfileRepository2.linkSocialAccount(
                 socialNetwork.id,
                 secretKeeper.apiKey,
                 socialToken.token,
                 null,
                 false)
             Result.success(Unit)
        }catch (e: Exception){
            Result.failure(e)
        }
    }
}
