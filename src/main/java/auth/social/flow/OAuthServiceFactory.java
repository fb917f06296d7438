/*
 * Dagger provision of LoginFlow through SocialLoginFactory.createSocialLoginInteractor. It passes
 * the host FragmentActivity, the OAuth request, the login manager and the analytics wrapper,
 * together with the per-network authenticator providers and the Google credentials provider. The
 * providers are forwarded unresolved, so no authenticator is created here and the module decides
 * when each is obtained. A null result from the module fails at checkNotNullFromProvides.
 */
package auth.social.flow;

import androidx.fragment.app.FragmentActivity;

import googlelogin.GoogleLoginCredentialsProvider;

import login.flow.LoginFlow;

import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest;

import app.auth3.SocialAuthenticator;
import app.auth3.SocialLoginManager;

import tracking.AnalyticsWrapper;

public final class OAuthServiceFactory implements dagger.internal.Factory<LoginFlow> {

    /**
     * All seven providers share the type javax.inject.Provider<SocialAuthenticator>. Their order must match
     * createSocialLoginInteractor's parameters, because a swap still compiles and silently wires
     * the wrong network.
     */
    public static LoginFlow provide(SocialLoginFactory module, FragmentActivity activity, GarlaVelOAuthRequest oAuthRequest, SocialLoginManager socialLoginManager,
        AnalyticsWrapper firebaseAnalyticsAppMetricaWrapper,
        javax.inject.Provider<SocialAuthenticator> facebookAuthenticatorProvider,
        javax.inject.Provider<SocialAuthenticator> twitterAuthenticatorProvider,
        javax.inject.Provider<SocialAuthenticator> vkontakteAuthenticatorProvider,
        javax.inject.Provider<SocialAuthenticator> instagramAuthenticatorProvider,
        javax.inject.Provider<SocialAuthenticator> garlavelAuthenticatorProvider,
        javax.inject.Provider<SocialAuthenticator> googleAuthenticatorProvider,
        javax.inject.Provider<GoogleLoginCredentialsProvider> googleLoginCredentialsProvider
    ) {
        // Arguments are bound by position only: activity, request, manager and analytics come
        // first, then the authenticators, then the credentials provider, matching the module
        // method's order.
        return dagger.internal.Preconditions.checkNotNullFromProvides(
            module.createSocialLoginInteractor(activity, oAuthRequest, socialLoginManager, firebaseAnalyticsAppMetricaWrapper,
                facebookAuthenticatorProvider, twitterAuthenticatorProvider, vkontakteAuthenticatorProvider,
                instagramAuthenticatorProvider, garlavelAuthenticatorProvider, googleAuthenticatorProvider,
                googleLoginCredentialsProvider
            ));
    }
}
