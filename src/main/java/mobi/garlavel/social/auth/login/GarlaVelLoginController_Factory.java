/*
 * Supplies GarlaVelLoginController instances for Dagger from three providers: the session-update
 * interactor, an Android Context and the OAuth request. get() resolves all three in constructor
 * order and hands them to newInstance, which calls the controller's constructor directly.
 */
package mobi.garlavel.social.auth.login;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest;
import mobi.garlavel.social.auth.login.social.SocialLoginSessionUpdateInteractor;

/**
 * Records that the controller carries ActivityScope; the factory itself still builds a new
 * controller on every get(), and reuse within one activity scope is left to the component holding
 * this factory.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class GarlaVelLoginController_Factory implements Factory<GarlaVelLoginController> {
    private final Provider<SocialLoginSessionUpdateInteractor> sessionUpdateInteractor;
    private final Provider<Context> context;
    private final Provider<GarlaVelOAuthRequest> oAuthRequest;

    public GarlaVelLoginController_Factory(Provider<SocialLoginSessionUpdateInteractor> sessionUpdateInteractor, Provider<Context> context, Provider<GarlaVelOAuthRequest> oAuthRequest) {
        this.sessionUpdateInteractor = sessionUpdateInteractor;
        this.context = context;
        this.oAuthRequest = oAuthRequest;
    }

    @Override
    public GarlaVelLoginController get() {
        return newInstance(sessionUpdateInteractor.get(), context.get(), oAuthRequest.get());
    }

    public static GarlaVelLoginController_Factory create(Provider<SocialLoginSessionUpdateInteractor> sessionUpdateInteractor, Provider<Context> context, Provider<GarlaVelOAuthRequest> oAuthRequest) {
        return new GarlaVelLoginController_Factory(sessionUpdateInteractor, context, oAuthRequest);
    }

    /**
     * Values are passed positionally, so the parameter order here must stay in step with the
     * GarlaVelLoginController constructor.
     */
    public static GarlaVelLoginController newInstance(SocialLoginSessionUpdateInteractor sessionUpdateInteractor, Context context, GarlaVelOAuthRequest oAuthRequest) {
        return new GarlaVelLoginController(sessionUpdateInteractor, context, oAuthRequest);
    }
}
