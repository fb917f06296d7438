/*
 * Supplies the Dagger bindings for one social registration screen, fixed at construction to a
 * single fragment and a single AuthSystem. The fragment is exposed as the view. The interactor is
 * built by the current config's registration factories, choosing the branch that matches the
 * platform. The presenter is then assembled from that view and interactor, plus the fragment's
 * lifecycle. Only the authenticator of the chosen platform is resolved, because the others stay
 * behind Dagger Lazy wrappers that are never read.
 */
package mobi.garlavel.social.auth.injection.social

import co.`milavia`.auth.register.ISocialRegisterInteractor
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialTokenProvider
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.validation.RemoteSocialValueValidator

import dagger.Lazy
import dagger.Module
import dagger.Provides

import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.auth.home.SocialAuthErrorManager
import mobi.garlavel.social.auth.injection.AppleAuthenticator
import mobi.garlavel.social.auth.injection.FacebookAuthenticator
import mobi.garlavel.social.auth.injection.GoogleAuthenticator
import mobi.garlavel.social.auth.injection.OdnoklassnikiAuthenticator
import mobi.garlavel.social.auth.injection.TwitterAuthenticator
import mobi.garlavel.social.auth.injection.VkAuthenticator
import mobi.garlavel.social.auth.register.GarlaVelRegisterController
import mobi.garlavel.social.auth.register.social.ISocialRegisterPresenter
import mobi.garlavel.social.auth.register.social.ISocialRegisterView
import mobi.garlavel.social.auth.register.social.SocialFragmentRegisterView
import mobi.garlavel.social.auth.register.social.SocialRegisterPresenter
import mobi.garlavel.social.auth.utils.GoogleLoginCredentialsProvider

/**
 * Both constructor arguments are fixed for the lifetime of the module instance, so one module
 * serves exactly one screen and one platform; a different platform needs a new module.
 */
@Module
class SocialRegisterModule(private val registerView: SocialFragmentRegisterView, private val authSystem: AuthSystem) {

    /**
     * Returns the same fragment for every authSystem, not only Google.
     */
    @Provides
    fun provideGoogleRegisterView(): ISocialRegisterView = registerView

    /**
     * Each authenticator arrives as dagger.Lazy, and only the branch matching authSystem calls
     * get(), so unused platforms are never instantiated; switching these to direct injection would
     * build all six on every registration.
     */
    @Provides
    fun provideSocialRegisterInteractor(
        socialTokenProvider: SocialTokenProvider,
        @GoogleAuthenticator
        googleAuthenticator: dagger.Lazy<SocialAuthenticator>,
        @FacebookAuthenticator
        facebookAuthenticator: dagger.Lazy<SocialAuthenticator>,
        @TwitterAuthenticator
        twitterAuthenticator: dagger.Lazy<SocialAuthenticator>,
        @AppleAuthenticator
        appleAuthenticator: dagger.Lazy<SocialAuthenticator>,
        @OdnoklassnikiAuthenticator
        odnoklassnikiAuthenticator: dagger.Lazy<SocialAuthenticator>,
        @VkAuthenticator
        vkAuthenticator: dagger.Lazy<SocialAuthenticator>,
        remoteSocialValueValidator: RemoteSocialValueValidator,
        googleLoginCredentialsProvider: Lazy<GoogleLoginCredentialsProvider>
    ): ISocialRegisterInteractor {
        // The config is read each time this provider runs, so the factory set reflects whichever
        // config is current at injection time.
        val registerInteractors = ConfigProvider.getCurrentConfig().auth.registerInteractors
        // Any AuthSystem outside the six listed branches reaches the else arm and throws
        // IllegalArgumentException during injection. Every branch passes
        // GarlaVelRestRequestRx.Users::register as the request the interactor uses.
        return when (authSystem) {
            // Google is the only branch that also resolves the lazy
            // GoogleLoginCredentialsProvider.
            AuthSystem.GOOGLE -> {
                registerInteractors.googleRegisterInteractor(
                    socialTokenProvider,
                    googleAuthenticator.get(),
                    googleLoginCredentialsProvider.get(),
                    remoteSocialValueValidator,
                    GarlaVelRestRequestRx.Users::register
                )
            }
            AuthSystem.FACEBOOK -> {
                registerInteractors.facebookRegisterInteractor(
                    socialTokenProvider,
                    facebookAuthenticator.get(),
                    remoteSocialValueValidator,
                    GarlaVelRestRequestRx.Users::register
                )
            }
            AuthSystem.TWITTER -> {
                registerInteractors.twitterRegisterInteractor(
                    socialTokenProvider,
                    twitterAuthenticator.get(),
                    remoteSocialValueValidator,
                    GarlaVelRestRequestRx.Users::register
                )
            }
            AuthSystem.APPLE -> {
                registerInteractors.appleRegisterInteractor(
                    socialTokenProvider,
                    appleAuthenticator.get(),
                    remoteSocialValueValidator,
                    GarlaVelRestRequestRx.Users::register
                )
            }
            AuthSystem.ODNOKLASSNIKI -> {
                registerInteractors.odnoklassnikiRegisterInteractor(
                    socialTokenProvider,
                    odnoklassnikiAuthenticator.get(),
                    remoteSocialValueValidator,
                    GarlaVelRestRequestRx.Users::register
                )
            }
            AuthSystem.VK -> {
                registerInteractors.vkRegisterInteractor(
                    socialTokenProvider,
                    vkAuthenticator.get(),
                    remoteSocialValueValidator,
                    GarlaVelRestRequestRx.Users::register
                )
            }
            else -> throw IllegalArgumentException("Unsupported auth system: $authSystem")
        }
    }

    /**
     * The presenter takes registerView.lifecycle straight from the module's own fragment rather
     * than from the injected view. It passes requestErrorConsumer before socialAuthErrorManager,
     * the reverse of the parameter order here.
     */
    @Provides
    fun provideSocialRegisterPresenter(
        socialRegisterView: ISocialRegisterView,
        socialRegisterInteractor: ISocialRegisterInteractor,
        authSessionManager: AuthSessionManager,
        registerController: GarlaVelRegisterController,
        socialAuthErrorManager: SocialAuthErrorManager,
        requestErrorConsumer: RequestErrorConsumer
    ): ISocialRegisterPresenter = SocialRegisterPresenter(
        socialRegisterView, socialRegisterInteractor, authSessionManager, registerController, requestErrorConsumer,
        socialAuthErrorManager, registerView.lifecycle
    )

}
