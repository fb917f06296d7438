package auth.social.flow;

import androidx.fragment.app.FragmentActivity;

import googlelogin.GoogleLoginCredentialsProvider;

import login.flow.LoginFlow;

import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest;

import app.auth3.SocialAuthenticator;
import app.auth3.SocialLoginManager;

import tracking.AnalyticsWrapper;

public final class OAuthServiceFactory implements zy.c_2<LoginFlow> {

    /**
     * All seven providers share the type yy.a_2<SocialAuthenticator>. Their order must match
     * createSocialLoginInteractor's parameters, because a swap still compiles and silently wires
     * the wrong network.
     */
    public static LoginFlow provide(SocialLoginFactory module, FragmentActivity activity, GarlaVelOAuthRequest oAuthRequest, SocialLoginManager socialLoginManager,
        AnalyticsWrapper firebaseAnalyticsAppMetricaWrapper,
        yy.a_2<SocialAuthenticator> facebookAuthenticatorProvider,
        yy.a_2<SocialAuthenticator> twitterAuthenticatorProvider,
        yy.a_2<SocialAuthenticator> vkontakteAuthenticatorProvider,
        yy.a_2<SocialAuthenticator> instagramAuthenticatorProvider,
        yy.a_2<SocialAuthenticator> garlavelAuthenticatorProvider,
        yy.a_2<SocialAuthenticator> googleAuthenticatorProvider,
        yy.a_2<GoogleLoginCredentialsProvider> googleLoginCredentialsProvider
    ) {
        return zy.e_2.d(
            module.createSocialLoginInteractor(activity, oAuthRequest, socialLoginManager, firebaseAnalyticsAppMetricaWrapper,
                facebookAuthenticatorProvider, twitterAuthenticatorProvider, vkontakteAuthenticatorProvider,
                instagramAuthenticatorProvider, garlavelAuthenticatorProvider, googleAuthenticatorProvider,
                googleLoginCredentialsProvider
            ));
    }
}
