package auth.social.flow;

import fieldvalidation.FieldAvailabilityValidator;

import googlelogin.GoogleLoginCredentialsProvider;

import app.auth.social.ValidatingRegistrar;

import app.auth3.SocialAuthenticator;
import app.auth3.SocialLoginManager;

public final class CacheFactory implements zy.c_2<ValidatingRegistrar> {

    /**
     * The six authenticator providers share one type, so a swapped argument order compiles
     * unnoticed. Keep the order identical to createSocialRegisterInteractor.
     */
    public static ValidatingRegistrar provide(SocialRegisterFactory module, SocialLoginManager socialLoginManager,
        yy.a_2<SocialAuthenticator> facebookAuthenticatorProvider,
        yy.a_2<SocialAuthenticator> twitterAuthenticatorProvider,
        yy.a_2<SocialAuthenticator> vkontakteAuthenticatorProvider,
        yy.a_2<SocialAuthenticator> instagramAuthenticatorProvider,
        yy.a_2<SocialAuthenticator> garlavelAuthenticatorProvider,
        yy.a_2<SocialAuthenticator> googleAuthenticatorProvider,
        FieldAvailabilityValidator fieldAvailabilityValidator,
        yy.a_2<GoogleLoginCredentialsProvider> googleLoginCredentialsProvider
    ) {
        return zy.e_2.d(
            module.createSocialRegisterInteractor(socialLoginManager, facebookAuthenticatorProvider, twitterAuthenticatorProvider,
                vkontakteAuthenticatorProvider, instagramAuthenticatorProvider, garlavelAuthenticatorProvider,
                googleAuthenticatorProvider, fieldAvailabilityValidator, googleLoginCredentialsProvider));
    }
}
