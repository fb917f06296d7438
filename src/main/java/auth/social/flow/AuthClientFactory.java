/*
 * Dagger factory method that builds the SocialRegisterPresenter by passing the view, registrar,
 * session manager, flow controller, error emitter and request-error consumer to
 * SocialRegisterFactory.createRegisterPresenter. If that module method returns null,
 * checkNotNullFromProvides makes provision fail at this point rather than later where the
 * presenter is used.
 */
package auth.social.flow;

import auth.registration.AuthFlowController;

import app.auth.flow.AuthErrorEmitter;

import mobi.garlavel.rest.RequestErrorConsumer;
import mobi.garlavel.social.auth.AuthSessionManager;

import app.auth.social.ValidatingRegistrar;

import auth.register.SocialRegisterPresenter;
import auth.register.SocialRegisterView;

public final class AuthClientFactory implements dagger.internal.Factory<SocialRegisterPresenter> {

    public static SocialRegisterPresenter provide(SocialRegisterFactory module, SocialRegisterView socialRegisterView,
        ValidatingRegistrar validatingRegistrar, AuthSessionManager authSessionManager,
        AuthFlowController authFlowController, AuthErrorEmitter authErrorEmitter,
        RequestErrorConsumer requestErrorConsumer
    ) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.createRegisterPresenter(socialRegisterView, validatingRegistrar, authSessionManager,
            authFlowController, authErrorEmitter, requestErrorConsumer));
    }
}
