/*
 * Lists every object the settings component takes from its parent graph; Dagger reads each
 * property as a provision the parent must supply. It covers networking, context and resources,
 * dispatchers, the MVI store factory, secrets, OAuth, privacy, region and chat-cache helpers, plus
 * one authenticator for each of six social networks and a criterion for five of them.
 * SettingsModule later regroups the authenticators into a map keyed by SocialType.
 */
package mobi.garlavel.profile.settings.mvi.di

import android.content.Context
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialTokenProvider
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Named
import mobi.garlavel.auth.AppleAuthCriterion
import mobi.garlavel.auth.FacebookAuthCriterion
import mobi.garlavel.auth.OdnoklassnikiAuthCriterion
import mobi.garlavel.auth.TwitterAuthCriterion
import mobi.garlavel.auth.VkAuthCriterion
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.international.chooser.IRegionChooser
import mobi.garlavel.international.manager.RegionManager
import mobi.garlavel.messenger2.cache.ChatDataCleaner
import mobi.garlavel.privacy.PrivacyController
import mobi.garlavel.privacy.common.PrivacyDialogFragmentFactory
import mobi.garlavel.profile.settings.common.analytics.PasswordResetAnalyticsManager
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.social.auth.injection.AppleAuthenticator
import mobi.garlavel.social.auth.injection.FacebookAuthenticator
import mobi.garlavel.social.auth.injection.GoogleAuthenticator
import mobi.garlavel.social.auth.injection.OdnoklassnikiAuthenticator
import mobi.garlavel.social.auth.injection.TwitterAuthenticator
import mobi.garlavel.social.auth.injection.VkAuthenticator

interface SettingsDependencies {
    @get:Named("fun_rest_interface")
    val api: Retrofit.FunRestInterface
    val context: Context
    val resourcesProvider: ResourcesProvider
    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider
    val storeFactory: StoreFactory
    val passwordResetAnalyticsManager: PasswordResetAnalyticsManager
    val secretKeeper: SecretKeeper
    val socialTokenProvider: SocialTokenProvider
    val garlaVelOAuthRequest: GarlaVelOAuthRequest
    val privacyController: PrivacyController
    val privacyDialogFragmentFactory: PrivacyDialogFragmentFactory
    val regionChooser: IRegionChooser
    val chatDataCleaner: ChatDataCleaner
    val regionManager: RegionManager

    /**
     * All six authenticators share the type SocialAuthenticator, so the qualifier on each getter
     * is the only thing that keeps them distinct; SettingsModule binds each qualified one into its
     * map entry.
     */
    @get:AppleAuthenticator
    val appleAuthenticator: SocialAuthenticator

    /**
     * The criterion types are distinct classes, so they need no qualifier.
     */
    val appleAuthCriterion: AppleAuthCriterion

    @get:FacebookAuthenticator
    val facebookAuthenticator: SocialAuthenticator

    val facebookAuthCriterion: FacebookAuthCriterion

    /**
     * Google has an authenticator here but no criterion property, unlike the other five networks.
     */
    @get:GoogleAuthenticator
    val googleAuthenticator: SocialAuthenticator

    @get:OdnoklassnikiAuthenticator
    val odnoklassnikiAuthenticator: SocialAuthenticator

    val odnoklassnikiAuthCriterion: OdnoklassnikiAuthCriterion

    @get:TwitterAuthenticator
    val twitterAuthenticator: SocialAuthenticator

    val twitterAuthCriterion: TwitterAuthCriterion

    @get:VkAuthenticator
    val vkAuthenticator: SocialAuthenticator

    val vkAuthCriterion: VkAuthCriterion
}
