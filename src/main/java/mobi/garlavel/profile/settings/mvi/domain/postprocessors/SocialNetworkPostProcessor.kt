/*
 * Contract for network-specific steps that save a social token to the profile, returning a Result
 * instead of throwing.
 */
package mobi.garlavel.profile.settings.mvi.domain.postprocessors

import co.`milavia`.auth.social.token.SocialToken
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialNetwork

interface SocialNetworkPostProcessor {
    suspend fun postProcess(socialNetwork: SocialNetwork, socialToken: SocialToken): Result<Unit>
}
