/*
 * Builds the social registration interactor for each auth provider through overridable interface
 * defaults. Google, Facebook and Apple forward the token provider, authenticator, remote social
 * value validator and registerRequest, with Google also taking the login credentials provider.
 * Twitter, Odnoklassniki and VK report through SoftAssert.fail and return a
 * ProjectInvalidRegisterInteractor that receives none of the arguments.
 */
package mobi.garlavel.config

import co.`milavia`.auth.register.AppleRegisterInteractor
import co.`milavia`.auth.register.FacebookRegisterInteractor
import co.`milavia`.auth.register.GoogleRegisterInteractor
import co.`milavia`.auth.register.ISocialRegisterInteractor
import co.`milavia`.auth.register.RegisterCredentials
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialTokenProvider
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.validation.RemoteSocialValueValidator
import co.`milavia`.bricks.SoftAssert

import io.reactivex.Observable

import mobi.garlavel.config.exception.ProjectInvalidRegisterInteractor
import mobi.garlavel.social.auth.utils.GoogleLoginCredentialsProvider

interface ProjectRegisterInteractors {
    /**
     * registerRequest maps an AuthSystem and RegisterCredentials to an Observable<Any>; unlike
     * login, no Activity is taken here.
     */
    fun googleRegisterInteractor(
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        loginCredentialsProvider: GoogleLoginCredentialsProvider,
        remoteSocialValueValidator: RemoteSocialValueValidator,
        registerRequest: (AuthSystem, RegisterCredentials) -> Observable<Any>
    ): ISocialRegisterInteractor {
        // Argument order follows the parameter order, with the credentials provider placed before
        // the validator.
        return GoogleRegisterInteractor(
            socialTokenProvider, socialAuthenticator, loginCredentialsProvider, remoteSocialValueValidator, registerRequest
        )
    }

    fun facebookRegisterInteractor(
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        remoteSocialValueValidator: RemoteSocialValueValidator,
        registerRequest: (AuthSystem, RegisterCredentials) -> Observable<Any>
    ): ISocialRegisterInteractor {
        // Facebook and Apple take the same four arguments in the same order.
        return FacebookRegisterInteractor(
            socialTokenProvider, socialAuthenticator, remoteSocialValueValidator, registerRequest
        )
    }

    fun appleRegisterInteractor(
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        remoteSocialValueValidator: RemoteSocialValueValidator,
        registerRequest: (AuthSystem, RegisterCredentials) -> Observable<Any>
    ): ISocialRegisterInteractor {
        return AppleRegisterInteractor(
            socialTokenProvider, socialAuthenticator, remoteSocialValueValidator, registerRequest
        )
    }

    fun twitterRegisterInteractor(
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        remoteSocialValueValidator: RemoteSocialValueValidator,
        registerRequest: (AuthSystem, RegisterCredentials) -> Observable<Any>
    ): ISocialRegisterInteractor {
        // Reached only when a project keeps this default; SoftAssert.fail records the missing
        // provider, with Project.current in the message, before the placeholder is returned.
        SoftAssert.fail("There is no register interactor for the project: ${Project.current}")
        return ProjectInvalidRegisterInteractor()
    }

    fun odnoklassnikiRegisterInteractor(
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        remoteSocialValueValidator: RemoteSocialValueValidator,
        registerRequest: (AuthSystem, RegisterCredentials) -> Observable<Any>
    ): ISocialRegisterInteractor {
        // Same report and placeholder as the Twitter default.
        SoftAssert.fail("There is no register interactor for the project: ${Project.current}")
        return ProjectInvalidRegisterInteractor()
    }

    fun vkRegisterInteractor(
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        remoteSocialValueValidator: RemoteSocialValueValidator,
        registerRequest: (AuthSystem, RegisterCredentials) -> Observable<Any>
    ): ISocialRegisterInteractor {
        // Same report and placeholder as the Twitter default.
        SoftAssert.fail("There is no register interactor for the project: ${Project.current}")
        return ProjectInvalidRegisterInteractor()
    }
}
