/*
 * Wires the social login screen for one sign-in system. The module is built with the fragment and
 * an AuthSystem. provideSocialLoginInteractor uses that system to choose a login interactor
 * factory from the current config. The chosen interactor, the fragment bound as ISocialLoginView
 * and the login helpers then meet in provideSocialLoginPresenter to form the presenter.
 */
package mobi.garlavel.social.auth.injection.social

import androidx.fragment.app.FragmentActivity
import co.`milavia`.auth.login.social.ISocialLoginInteractor
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialTokenProvider
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.type.AuthSystem.APPLE
import co.`milavia`.auth.type.AuthSystem.FACEBOOK
import co.`milavia`.auth.type.AuthSystem.GOOGLE
import co.`milavia`.auth.type.AuthSystem.ODNOKLASSNIKI
import co.`milavia`.auth.type.AuthSystem.TWITTER
import co.`milavia`.auth.type.AuthSystem.VK
import dagger.Lazy
import dagger.Module
import dagger.Provides
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest
import mobi.garlavel.social.auth.RegisterManager
import mobi.garlavel.social.auth.home.SocialAuthErrorManager
import mobi.garlavel.social.auth.injection.AppleAuthenticator
import mobi.garlavel.social.auth.injection.FacebookAuthenticator
import mobi.garlavel.social.auth.injection.GoogleAuthenticator
import mobi.garlavel.social.auth.injection.OdnoklassnikiAuthenticator
import mobi.garlavel.social.auth.injection.TwitterAuthenticator
import mobi.garlavel.social.auth.injection.VkAuthenticator
import mobi.garlavel.social.auth.login.GarlaVelLoginController
import mobi.garlavel.social.auth.login.social.ISocialLoginPresenter
import mobi.garlavel.social.auth.login.social.ISocialLoginView
import mobi.garlavel.social.auth.login.social.SocialFragmentLoginView
import mobi.garlavel.social.auth.login.social.SocialLoginPresenter
import mobi.garlavel.social.auth.login.social.SocialLoginSessionUpdateInteractor
import mobi.garlavel.social.auth.utils.GoogleLoginCredentialsProvider

@Module
class SocialLoginModule(private val socialFragmentLoginView: SocialFragmentLoginView,
                        private val authSystem: AuthSystem) {

    /**
     * Every authenticator and the Google credentials provider arrive wrapped in Lazy, and each
     * branch calls get() only on its own. For a VK login, for example, the Google, Facebook,
     * Twitter, Apple and Odnoklassniki authenticators and the credentials provider are never
     * built.
     */
    @Provides
    fun provideSocialLoginInteractor(
            activity: FragmentActivity,
            garlaVelOAuthRequest: GarlaVelOAuthRequest,
            socialTokenProvider: SocialTokenProvider,
            registerManager: RegisterManager,
            @GoogleAuthenticator googleAuthenticator: Lazy<SocialAuthenticator>,
            @FacebookAuthenticator facebookAuthenticator: Lazy<SocialAuthenticator>,
            @TwitterAuthenticator twitterAuthenticator: Lazy<SocialAuthenticator>,
            @AppleAuthenticator appleAuthenticator: Lazy<SocialAuthenticator>,
            @OdnoklassnikiAuthenticator odnoklassnikiAuthenticator: Lazy<SocialAuthenticator>,
            @VkAuthenticator vkAuthenticator: Lazy<SocialAuthenticator>,
            googleLoginCredentialsProvider: Lazy<GoogleLoginCredentialsProvider>
    ): ISocialLoginInteractor {
        // The factories come from the current config, which is read on each call to this method.
        val loginInteractors = ConfigProvider.getCurrentConfig().auth.loginInteractors
        // Any AuthSystem without a branch here, such as EMAIL, reaches the else branch. It throws
        // IllegalArgumentException while the interactor is being provided, so this module must
        // only be built for one of the social systems listed.
        return when (authSystem) {
            // Google is the only system that also receives the credentials provider. Every branch
            // passes getTokenRx and checkForRegister as function references, so the token request
            // and the registration check run only when the interactor invokes them.
            GOOGLE -> loginInteractors.googleLoginInteractor(
                    activity,
                    socialTokenProvider,
                    googleAuthenticator.get(),
                    googleLoginCredentialsProvider.get(),
                    garlaVelOAuthRequest::getTokenRx,
                    registerManager::checkForRegister
            )
            TWITTER -> loginInteractors.twitterLoginInteractor(activity, socialTokenProvider, twitterAuthenticator.get(), garlaVelOAuthRequest::getTokenRx, registerManager::checkForRegister)
            FACEBOOK -> loginInteractors.facebookLoginInteractor(activity, socialTokenProvider, facebookAuthenticator.get(), garlaVelOAuthRequest::getTokenRx, registerManager::checkForRegister)
            APPLE -> loginInteractors.appleLoginInteractor(activity, socialTokenProvider, appleAuthenticator.get(), garlaVelOAuthRequest::getTokenRx, registerManager::checkForRegister)
            ODNOKLASSNIKI -> loginInteractors.odnoklassnikiLoginInteractor(activity, socialTokenProvider, odnoklassnikiAuthenticator.get(), garlaVelOAuthRequest::getTokenRx, registerManager::checkForRegister)
            VK -> loginInteractors.vkLoginInteractor(activity, socialTokenProvider, vkAuthenticator.get(), garlaVelOAuthRequest::getTokenRx, registerManager::checkForRegister)
            else -> throw IllegalArgumentException("Unsupported auth system: $authSystem")
        }
    }

    @Provides
    fun provideSocialLoginPresenter(
            socialLoginView: ISocialLoginView,
            socialLoginInteractor: ISocialLoginInteractor,
            loginSessionUpdateInteractor: SocialLoginSessionUpdateInteractor,
            loginController: GarlaVelLoginController,
            requestErrorConsumer: RequestErrorConsumer,
            socialAuthErrorManager: SocialAuthErrorManager,
            innerAnalytic: InnerAnalytic,
            appFeaturesHelper: GarlaVelAppFeaturesHelper
    ): ISocialLoginPresenter {
        // The ISocialLoginView injected here is the fragment from provideSocialLoginView. The
        // interactor is the one chosen above for this module's AuthSystem.
        return SocialLoginPresenter(socialLoginView, socialLoginInteractor, loginSessionUpdateInteractor, loginController, requestErrorConsumer, socialAuthErrorManager, innerAnalytic, appFeaturesHelper)
    }

    /**
     * Binds ISocialLoginView to the fragment given to the module's constructor.
     */
    @Provides
    fun provideSocialLoginView(): ISocialLoginView {
        return socialFragmentLoginView
    }
}
