/*
 * Builds the social registration pieces for the one network fixed by the authSystem given at
 * construction. createSocialRegisterInteractor selects a SocialRegisterInteractorFactory method by
 * that value and returns a ValidatingRegistrar, the type that createRegisterPresenter takes as its
 * interactor. provideSocialRegisterView returns the fragment given at construction as the
 * SocialRegisterView. That same fragment also supplies the lifecycle handed to the presenter, so
 * the factory holds on to it for as long as the factory lives.
 */
package auth.social.flow

import app.auth.flow.AuthErrorEmitter
import app.auth3.SocialAuthenticator
import app.auth3.SocialLoginManager
import app.config2.ProjectModules
import app.config2.SocialRegisterInteractorFactory
import javax.inject.Provider
import mobi.garlavel.social.auth.utils.GoogleLoginCredentialsProvider
import auth.register.SocialRegisterPresenter
import auth.register.SocialRegisterPresenterImpl
import auth.register.SocialRegisterView
import auth.registration.AuthFlowController
import app.auth.social.ValidatingRegistrar
import fieldvalidation.FieldAvailabilityValidator
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.auth.register.social.SocialFragmentRegisterView

class SocialRegisterFactory(
    private val socialFragmentRegisterView: SocialFragmentRegisterView,
    private val authSystem: auth.AuthSystem
) {

    // The fragment itself serves as the register view
    fun provideSocialRegisterView(): SocialRegisterView {
        // Returns the constructor's fragment itself on every call, so no new view is made.
        return socialFragmentRegisterView
    }

    /**
     * Only the chosen network's authenticator provider has get called. With authSystem = VK,
     * vkAuthenticator.get() runs and createUnauthenticatedLogin builds the result.
     * remoteSocialValueValidator is passed unchanged to every branch, and unlike the login flow no
     * activity is needed here.
     */
    fun createSocialRegisterInteractor(
        socialTokenProvider: SocialLoginManager,
        googleAuthenticator: Provider<SocialAuthenticator>,
        facebookAuthenticator: Provider<SocialAuthenticator>,
        twitterAuthenticator: Provider<SocialAuthenticator>,
        appleAuthenticator: Provider<SocialAuthenticator>,
        odnoklassnikiAuthenticator: Provider<SocialAuthenticator>,
        vkAuthenticator: Provider<SocialAuthenticator>,
        remoteSocialValueValidator: FieldAvailabilityValidator,
        googleLoginCredentialsProvider: Provider<GoogleLoginCredentialsProvider>
    ): ValidatingRegistrar {
        val factory: SocialRegisterInteractorFactory =
            ProjectModules.getPlatformModule().authModule().socialRegisterInteractorFactory()
        // Values of authSystem not matched below reach else and throw IllegalArgumentException
        // naming the value.
        return when (authSystem) {
            // Google is again the only branch fed credentials from googleLoginCredentialsProvider.
            // Every branch passes a reference to GarlaVelRestRequestRx.Users.register, which is
            // not invoked here.
            auth.AuthSystem.GOOGLE -> factory.createCredentialsLogin(
                socialTokenProvider,
                googleAuthenticator.get(),
                googleLoginCredentialsProvider.get(),
                remoteSocialValueValidator,
                GarlaVelRestRequestRx.Users::register
            )
            auth.AuthSystem.FACEBOOK -> factory.createAltLogin(
                socialTokenProvider,
                facebookAuthenticator.get(),
                remoteSocialValueValidator,
                GarlaVelRestRequestRx.Users::register
            )
            auth.AuthSystem.TWITTER -> factory.createUnauthenticatedLoginSecondary(
                socialTokenProvider,
                twitterAuthenticator.get(),
                remoteSocialValueValidator,
                GarlaVelRestRequestRx.Users::register
            )
            auth.AuthSystem.APPLE -> factory.createDefaultLogin(
                socialTokenProvider,
                appleAuthenticator.get(),
                remoteSocialValueValidator,
                GarlaVelRestRequestRx.Users::register
            )
            auth.AuthSystem.ODNOKLASSNIKI -> factory.createUnauthenticatedLoginAlt(
                socialTokenProvider,
                odnoklassnikiAuthenticator.get(),
                remoteSocialValueValidator,
                GarlaVelRestRequestRx.Users::register

            )
            auth.AuthSystem.VK -> factory.createUnauthenticatedLogin(
                socialTokenProvider,
                vkAuthenticator.get(),
                remoteSocialValueValidator,
                GarlaVelRestRequestRx.Users::register
            )
            else -> throw IllegalArgumentException("Unsupported auth system: $authSystem")
        }
    }

    /**
     * The constructor receives requestErrorConsumer before socialAuthErrorManager, the reverse of
     * this method's parameter order, so any reordering must keep the two matched by name. The
     * fragment's lifecycle is read at call time and passed as the last argument.
     */
    fun createRegisterPresenter(
        socialRegisterView: SocialRegisterView,
        socialRegisterInteractor: ValidatingRegistrar,
        authSessionManager: AuthSessionManager,
        registerController: AuthFlowController,
        socialAuthErrorManager: AuthErrorEmitter,
        requestErrorConsumer: RequestErrorConsumer
    ): SocialRegisterPresenter {
        return SocialRegisterPresenterImpl(
            socialRegisterView,
            socialRegisterInteractor,
            authSessionManager,
            registerController,
            requestErrorConsumer,
            socialAuthErrorManager,
            socialFragmentRegisterView.lifecycle
        )
    }

}
