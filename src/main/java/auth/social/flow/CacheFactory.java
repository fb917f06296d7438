/*
 * Dagger provision of ValidatingRegistrar through
 * SocialRegisterFactory.createSocialRegisterInteractor. The six authenticators arrive as
 * javax.inject.Provider values rather than instances, so nothing is constructed here and the
 * module decides when to call get on each; the Google credentials provider is passed the same way.
 * The six share one Provider type, so their order must match the module method's parameters,
 * because a swap still compiles. checkNotNullFromProvides turns a null module result into an
 * immediate failure.
 */
package auth.social.flow;

import fieldvalidation.FieldAvailabilityValidator;

import googlelogin.GoogleLoginCredentialsProvider;

import app.auth.social.ValidatingRegistrar;

import app.auth3.SocialAuthenticator;
import app.auth3.SocialLoginManager;

public final class CacheFactory implements dagger.internal.Factory<ValidatingRegistrar> {

    public static ValidatingRegistrar provide(SocialRegisterFactory module, SocialLoginManager socialLoginManager,
        javax.inject.Provider<SocialAuthenticator> facebookAuthenticatorProvider,
        javax.inject.Provider<SocialAuthenticator> twitterAuthenticatorProvider,
        javax.inject.Provider<SocialAuthenticator> vkontakteAuthenticatorProvider,
        javax.inject.Provider<SocialAuthenticator> instagramAuthenticatorProvider,
        javax.inject.Provider<SocialAuthenticator> garlavelAuthenticatorProvider,
        javax.inject.Provider<SocialAuthenticator> googleAuthenticatorProvider,
        FieldAvailabilityValidator fieldAvailabilityValidator,
        javax.inject.Provider<GoogleLoginCredentialsProvider> googleLoginCredentialsProvider
    ) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
            module.createSocialRegisterInteractor(socialLoginManager, facebookAuthenticatorProvider, twitterAuthenticatorProvider,
                vkontakteAuthenticatorProvider, instagramAuthenticatorProvider, garlavelAuthenticatorProvider,
                googleAuthenticatorProvider, fieldAvailabilityValidator, googleLoginCredentialsProvider));
    }
}
