/*
 * Builds the social-registration presenter for Dagger by holding a SocialRegisterModule instance
 * plus six dependency providers and handing construction to the module's
 * provideSocialRegisterPresenter method. The constructor and create only store these references,
 * and nothing is resolved until get() runs. At that point each provider is asked for its value
 * once, and the results are passed in the order of the module method's parameters. The static
 * provideSocialRegisterPresenter can also be called directly with ready values, and it rejects a
 * null result from the module.
 */
package mobi.garlavel.social.auth.injection.social;

import co.milavia.auth.register.ISocialRegisterInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.rest.RequestErrorConsumer;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.auth.home.SocialAuthErrorManager;
import mobi.garlavel.social.auth.register.GarlaVelRegisterController;
import mobi.garlavel.social.auth.register.social.ISocialRegisterPresenter;
import mobi.garlavel.social.auth.register.social.ISocialRegisterView;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialRegisterModule_ProvideSocialRegisterPresenterFactory implements Factory<ISocialRegisterPresenter> {
    /**
     * Module object whose provider method does the real construction; it is held directly rather
     * than through a Provider, so the same module instance serves every get() call.
     */
    private final SocialRegisterModule module;
    private final Provider<ISocialRegisterView> view;
    private final Provider<ISocialRegisterInteractor> interactor;
    private final Provider<AuthSessionManager> sessionManager;
    private final Provider<GarlaVelRegisterController> registerController;
    private final Provider<SocialAuthErrorManager> errorManager;
    private final Provider<RequestErrorConsumer> requestErrorConsumer;

    public SocialRegisterModule_ProvideSocialRegisterPresenterFactory(SocialRegisterModule module, Provider<ISocialRegisterView> view, Provider<ISocialRegisterInteractor> interactor, Provider<AuthSessionManager> sessionManager, Provider<GarlaVelRegisterController> registerController, Provider<SocialAuthErrorManager> errorManager, Provider<RequestErrorConsumer> requestErrorConsumer) {
        this.module = module;
        this.view = view;
        this.interactor = interactor;
        this.sessionManager = sessionManager;
        this.registerController = registerController;
        this.errorManager = errorManager;
        this.requestErrorConsumer = requestErrorConsumer;
    }

    @Override
    public ISocialRegisterPresenter get() {
        // All six providers are resolved on every call, in the same order as the module method's
        // parameters; any reuse or caching of those values depends on the providers themselves,
        // not on this factory.
        return provideSocialRegisterPresenter(module, view.get(), interactor.get(), sessionManager.get(), registerController.get(), errorManager.get(), requestErrorConsumer.get());
    }

    public static SocialRegisterModule_ProvideSocialRegisterPresenterFactory create(SocialRegisterModule module, Provider<ISocialRegisterView> view, Provider<ISocialRegisterInteractor> interactor, Provider<AuthSessionManager> sessionManager, Provider<GarlaVelRegisterController> registerController, Provider<SocialAuthErrorManager> errorManager, Provider<RequestErrorConsumer> requestErrorConsumer) {
        return new SocialRegisterModule_ProvideSocialRegisterPresenterFactory(module, view, interactor, sessionManager, registerController, errorManager, requestErrorConsumer);
    }

    public static ISocialRegisterPresenter provideSocialRegisterPresenter(SocialRegisterModule instance, ISocialRegisterView view, ISocialRegisterInteractor interactor, AuthSessionManager sessionManager, GarlaVelRegisterController registerController, SocialAuthErrorManager errorManager, RequestErrorConsumer requestErrorConsumer) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a caller never receives a null presenter from this path.
        return Preconditions.checkNotNullFromProvides(instance.provideSocialRegisterPresenter(view, interactor, sessionManager, registerController, errorManager, requestErrorConsumer));
    }
}
