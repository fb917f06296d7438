/*
 * Builds the social login pieces for the one sign-in network fixed by the authSystem given at
 * construction. createSocialLoginInteractor picks a SocialLoginInteractorFactory method by that
 * value and returns a LoginFlow, the type that createLoginPresenter takes as its interactor.
 * provideSocialLoginView returns the fragment passed in, as the SocialLoginView that
 * createLoginPresenter takes as its view. No field changes after construction, so the methods need
 * no set order and may be called more than once.
 */
package auth.social.flow

import androidx.fragment.app.FragmentActivity
import app.auth.flow.AuthErrorEmitter
import javax.inject.Provider
import mobi.garlavel.social.auth.RegisterManager
import app.auth3.SocialAuthenticator
import app.auth3.SocialLoginManager
import app.analytics.InnerAnalyticsProviders
import app.config2.ProjectModules
import app.config2.SocialLoginInteractorFactory
import mobi.garlavel.social.auth.utils.GoogleLoginCredentialsProvider
import app.experiments3.FeatureConfig
import login.base.LoginController
import app.sociallogin.SocialLoginPresenter
import app.sociallogin.SocialLoginPresenterImpl
import app.sociallogin.SocialLoginView
import app.sociallogin.SocialSessionUpdateInteractor
import login.flow.LoginFlow
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest
import mobi.garlavel.social.auth.login.social.SocialFragmentLoginView

class SocialLoginFactory(
    private val socialFragmentLoginView: SocialFragmentLoginView,
    private val authSystem: auth.AuthSystem
) {
    /**
     * Only the chosen network's provider has get called. With authSystem = APPLE, only
     * appleAuthenticator.get() runs and createStandardLogin builds the result, while the other
     * authenticator providers and googleLoginCredentialsProvider are never touched.
     */
    fun createSocialLoginInteractor(
        activity: FragmentActivity,
        garlaVelOAuthRequest: GarlaVelOAuthRequest,
        socialTokenProvider: SocialLoginManager,
        registerManager: RegisterManager,
        googleAuthenticator: Provider<SocialAuthenticator>,
        facebookAuthenticator: Provider<SocialAuthenticator>,
        twitterAuthenticator: Provider<SocialAuthenticator>,
        appleAuthenticator: Provider<SocialAuthenticator>,
        odnoklassnikiAuthenticator: Provider<SocialAuthenticator>,
        vkAuthenticator: Provider<SocialAuthenticator>,
        googleLoginCredentialsProvider: Provider<GoogleLoginCredentialsProvider>
    ): LoginFlow {
        // The interactor factory is fetched again through the platform module on each call and is
        // not stored in a field.
        val factory: SocialLoginInteractorFactory =
            ProjectModules.getPlatformModule().authModule().socialLoginInteractorFactory()
        // Any authSystem value not matched below reaches else, which throws
        // IllegalArgumentException naming that value.
        return when (authSystem) {
            // Google is the only branch that also receives credentials from
            // googleLoginCredentialsProvider. Every branch passes getTokenRx and checkForRegister
            // as bound method references, so the factory method gets functions tied to these two
            // objects to call later; neither is called here.
            auth.AuthSystem.GOOGLE -> factory.createGoogleLogin(
                activity,
                socialTokenProvider,
                googleAuthenticator.get(),
                googleLoginCredentialsProvider.get(),
                garlaVelOAuthRequest::getTokenRx,
                registerManager::checkForRegister
            )
            auth.AuthSystem.FACEBOOK -> factory.createAlternateLogin(
                activity,
                socialTokenProvider,
                facebookAuthenticator.get(),
                garlaVelOAuthRequest::getTokenRx,
                registerManager::checkForRegister
            )
            auth.AuthSystem.TWITTER -> factory.createUnsupportedLogin(
                activity,
                socialTokenProvider,
                twitterAuthenticator.get(),
                garlaVelOAuthRequest::getTokenRx,
                registerManager::checkForRegister
            )
            auth.AuthSystem.APPLE -> factory.createStandardLogin(
                activity,
                socialTokenProvider,
                appleAuthenticator.get(),
                garlaVelOAuthRequest::getTokenRx,
                registerManager::checkForRegister
            )
            auth.AuthSystem.ODNOKLASSNIKI -> factory.createNoOpLogin(
                activity,
                socialTokenProvider,
                odnoklassnikiAuthenticator.get(),
                garlaVelOAuthRequest::getTokenRx,
                registerManager::checkForRegister
            )
            auth.AuthSystem.VK -> factory.createDefaultNoOpLogin(
                activity,
                socialTokenProvider,
                vkAuthenticator.get(),
                garlaVelOAuthRequest::getTokenRx,
                registerManager::checkForRegister
            )
            else -> throw IllegalArgumentException("Unsupported auth system: $authSystem")
        }
    }

    /**
     * Wraps its arguments in a new SocialLoginPresenterImpl on each call, in the same order, and
     * keeps no reference to the presenter it returns.
     */
    fun createLoginPresenter(
        socialLoginView: SocialLoginView,
        socialLoginInteractor: LoginFlow,
        loginSessionUpdateInteractor: SocialSessionUpdateInteractor,
        loginController: LoginController,
        requestErrorConsumer: RequestErrorConsumer,
        socialAuthErrorManager: AuthErrorEmitter,
        innerAnalytic: InnerAnalyticsProviders,
        appFeaturesHelper: FeatureConfig
    ): SocialLoginPresenter {
        return SocialLoginPresenterImpl(
            socialLoginView,
            socialLoginInteractor,
            loginSessionUpdateInteractor,
            loginController,
            requestErrorConsumer,
            socialAuthErrorManager,
            innerAnalytic,
            appFeaturesHelper
        )
    }

    // The fragment itself serves as the login view
    fun provideSocialLoginView(): SocialLoginView {
        // Returns the same instance given to the constructor on every call, so no new view is ever
        // made.
        return socialFragmentLoginView
    }
}
