package profile.settings.postprocessors

import app.auth3.SocialToken
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialNetwork
/**
 * Post actions after auth made on different providers
 */
interface PostProcessor{
    /**
     * Shown implementations report linking errors as Result.failure rather than throwing them.
     */
    suspend fun postProcess(socialNetwork: SocialNetwork, socialToken: SocialToken) : Result<Unit>
}
