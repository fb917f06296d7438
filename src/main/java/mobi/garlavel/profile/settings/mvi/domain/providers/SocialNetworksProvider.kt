/*
 * Builds the list of social networks shown for a profile, each marked connected or not by a
 * UserSocialHelper check on the user. Google is always added first, and the other networks are
 * added in a fixed order only when their auth criterion flag is enabled. Each entry carries a
 * short title string, which post-processors such as VkPostProcessor pass on to the repository,
 * plus its SocialType.
 */
package mobi.garlavel.profile.settings.mvi.domain.providers

import javax.inject.Inject
import mobi.garlavel.auth.AppleAuthCriterion
import mobi.garlavel.auth.FacebookAuthCriterion
import mobi.garlavel.auth.OdnoklassnikiAuthCriterion
import mobi.garlavel.auth.TwitterAuthCriterion
import mobi.garlavel.auth.VkAuthCriterion
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialNetwork
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialType
import mobi.garlavel.rest.content.User
import mobi.garlavel.util.UserSocialHelper

class SocialNetworksProvider @Inject constructor(
    private val odnoklassnikiAuthCriterion: OdnoklassnikiAuthCriterion,
    private val vkAuthCriterion: VkAuthCriterion,
    private val facebookAuthCriterion: FacebookAuthCriterion,
    private val twitterAuthCriterion: TwitterAuthCriterion,
    private val appleAuthCriterion: AppleAuthCriterion
) {

    /**
     * Every entry built here passes false as the fourth SocialNetwork argument, so only connection
     * state, title and type vary.
     */
    private fun createSocialNetwork(
        isConnected: Boolean,
        title: String,
        type: SocialType
    ): SocialNetwork {
        return SocialNetwork(
            isConnected,
            title,
            type,
            false
        )
    }

    /**
     * The list order follows the appends below: with only VK and Apple enabled, for example, the
     * result is Google, VK, Apple.
     */
    fun provideSocialNetworks(profile: User): List<SocialNetwork> {
        return mutableListOf<SocialNetwork>().apply {
            // Google has no criterion check, so the list is never empty.
            this += createSocialNetwork(
                isConnected = UserSocialHelper.isGpConnected(profile),
                title = "ggl",
                type = SocialType.GOOGLE
            )

            // Each remaining network is left out entirely when its flag is off, even if the
            // profile is connected to it.
            if (odnoklassnikiAuthCriterion.isOdnoklassnikiAuthEnabled) {
                this += createSocialNetwork(
                    isConnected = UserSocialHelper.isOdnokalssnikiConnected(profile),
                    title = "ok",
                    type = SocialType.ODNOKLASSNIKI
                )
            }

            if (vkAuthCriterion.isVkAuthEnabled) {
                this += createSocialNetwork(
                    isConnected = UserSocialHelper.isVkConnected(profile),
                    title = "vk",
                    type = SocialType.VKONTAKTE
                )
            }

            if (facebookAuthCriterion.isFacebookAuthEnabled) {
                this += createSocialNetwork(
                    isConnected = UserSocialHelper.isFbConnected(profile),
                    title = "fb",
                    type = SocialType.FACEBOOK
                )
            }

            if (twitterAuthCriterion.isTwitterAuthEnabled) {
                this += createSocialNetwork(
                    isConnected = UserSocialHelper.isTwConnected(profile),
                    title = "tw",
                    type = SocialType.TWITTER
                )
            }

            if (appleAuthCriterion.isAppleAuthEnabled) {
                this += createSocialNetwork(
                    isConnected = UserSocialHelper.isAppleConnected(profile),
                    title = "apple",
                    type = SocialType.APPLE
                )
            }
        }
    }
}
