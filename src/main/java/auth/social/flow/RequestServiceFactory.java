/*
 * Dagger provision of SocialLoginPresenter. It forwards the login view, a LoginFlow (the same type
 * OAuthServiceFactory provides), the session-update interactor, the login controller, both error
 * sinks, the analytics providers and the feature config to createLoginPresenter.
 * checkNotNullFromProvides makes a null presenter from the module fail immediately during
 * injection.
 */
package auth.social.flow;

import app.analytics.InnerAnalyticsProviders;

import app.auth.flow.AuthErrorEmitter;

import app.experiments3.FeatureConfig;

import login.base.LoginController;

import login.flow.LoginFlow;

import mobi.garlavel.rest.RequestErrorConsumer;

import app.sociallogin.SocialLoginPresenter;
import app.sociallogin.SocialLoginView;
import app.sociallogin.SocialSessionUpdateInteractor;

public final class RequestServiceFactory implements dagger.internal.Factory<SocialLoginPresenter> {

    public static SocialLoginPresenter provide(SocialLoginFactory module, SocialLoginView socialLoginView, LoginFlow loginFlow,
        SocialSessionUpdateInteractor socialSessionUpdateInteractor, LoginController loginController,
        RequestErrorConsumer requestErrorConsumer, AuthErrorEmitter authErrorEmitter,
        InnerAnalyticsProviders innerAnalyticsProviders,
        FeatureConfig featureExperiment
    ) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
            module.createLoginPresenter(socialLoginView, loginFlow, socialSessionUpdateInteractor, loginController, requestErrorConsumer,
                authErrorEmitter, innerAnalyticsProviders, featureExperiment));
    }
}
