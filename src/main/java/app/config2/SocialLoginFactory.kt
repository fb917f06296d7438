/*
 * Builds the ValidatingRegistrar used for social registration, with one default method per
 * variant. Every method takes the same token provider, authenticator, field validator and register
 * callback; the credentials variant also takes a GoogleLoginCredentialsProvider. Three variants
 * build real registrars: SocialRegistrar, SimpleSocialRegistrar and GoogleRegistrar. The three
 * "Unauthenticated" variants instead report a soft assertion naming AppFlavor.current and return
 * an InvalidRegisterInteractor. An implementer overrides only the variants it needs.
 */
package app.config2

import app.assertion.SoftAssert
import app.auth.social.GoogleRegistrar
import app.auth.social.RegisterCredentials
import app.auth.social.SimpleSocialRegistrar
import app.auth.social.SocialRegistrar
import app.auth.social.ValidatingRegistrar
import app.auth3.SocialAuthenticator
import app.auth3.SocialLoginManager
import app.stubs.InvalidRegisterInteractor
import auth.type.AuthType
import io.reactivex.Observable
import mobi.garlavel.social.auth.utils.GoogleLoginCredentialsProvider
import fieldvalidation.FieldAvailabilityValidator

interface SocialLoginFactory {
    fun createUnauthenticatedLogin(socialTokenProvider: SocialLoginManager, socialAuthenticator: SocialAuthenticator, remoteSocialValueValidator: FieldAvailabilityValidator, registerRequest: (AuthType, RegisterCredentials) -> Observable<Any>): ValidatingRegistrar {
        // Reading AppFlavor.current here runs its lazy lookup if nothing has triggered it yet. If
        // SoftAssert.fail returns normally, the caller still receives an InvalidRegisterInteractor
        // rather than a working registrar.
        SoftAssert.fail("There is no authenticator for the project: ${AppFlavor.current}")
        return InvalidRegisterInteractor()
    }

    fun createDefaultLogin(socialTokenProvider: SocialLoginManager, socialAuthenticator: SocialAuthenticator, remoteSocialValueValidator: FieldAvailabilityValidator, registerRequest: (AuthType, RegisterCredentials) -> Observable<Any>): ValidatingRegistrar {
        // Passes the four arguments through in the same order. registerRequest is the callback
        // that takes an AuthType and RegisterCredentials and yields an Observable.
        return SocialRegistrar(
            socialTokenProvider, socialAuthenticator, remoteSocialValueValidator, registerRequest
        )
    }

    fun createAltLogin(socialTokenProvider: SocialLoginManager, socialAuthenticator: SocialAuthenticator, remoteSocialValueValidator: FieldAvailabilityValidator, registerRequest: (AuthType, RegisterCredentials) -> Observable<Any>): ValidatingRegistrar {
        // Uses the same argument order as the default variant but builds a SimpleSocialRegistrar.
        return SimpleSocialRegistrar(
            socialTokenProvider, socialAuthenticator, remoteSocialValueValidator, registerRequest
        )
    }

    fun createUnauthenticatedLoginAlt(socialTokenProvider: SocialLoginManager, socialAuthenticator: SocialAuthenticator, remoteSocialValueValidator: FieldAvailabilityValidator, registerRequest: (AuthType, RegisterCredentials) -> Observable<Any>): ValidatingRegistrar {
        // Uses the same fallback as createUnauthenticatedLogin: a soft assertion, then an
        // InvalidRegisterInteractor.
        SoftAssert.fail("There is no authenticator for the project: ${AppFlavor.current}")
        return InvalidRegisterInteractor()
    }

    fun createCredentialsLogin(socialTokenProvider: SocialLoginManager, socialAuthenticator: SocialAuthenticator, loginCredentialsProvider: GoogleLoginCredentialsProvider, remoteSocialValueValidator: FieldAvailabilityValidator, registerRequest: (AuthType, RegisterCredentials) -> Observable<Any>): ValidatingRegistrar {
        // This is the only variant that needs a GoogleLoginCredentialsProvider. It is passed
        // third, between the authenticator and the validator.
        return GoogleRegistrar(
            socialTokenProvider, socialAuthenticator, loginCredentialsProvider, remoteSocialValueValidator, registerRequest
        )
    }

    fun createUnauthenticatedLoginSecondary(socialTokenProvider: SocialLoginManager, socialAuthenticator: SocialAuthenticator, remoteSocialValueValidator: FieldAvailabilityValidator, registerRequest: (AuthType, RegisterCredentials) -> Observable<Any>): ValidatingRegistrar {
        // Uses the same fallback as createUnauthenticatedLogin.
        SoftAssert.fail("There is no authenticator for the project: ${AppFlavor.current}")
        return InvalidRegisterInteractor()
    }

}
