/*
 * Assembles the ISocialLoginPresenter on every get(). It resolves the login view, the social login
 * interactor, a session-update interactor, the login controller, a request error consumer, an auth
 * error manager, an analytics object and the app features helper. It then passes them, in that
 * order, to SocialLoginModule.provideSocialLoginPresenter. Nothing here is lazy, so obtaining a
 * presenter forces construction of every dependency, including whatever the interactor provider
 * builds. The factory holds no state beyond its final module and provider references.
 */
package mobi.garlavel.social.auth.injection.social;

import co.milavia.auth.login.social.ISocialLoginInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.rest.RequestErrorConsumer;
import mobi.garlavel.social.auth.home.SocialAuthErrorManager;
import mobi.garlavel.social.auth.login.GarlaVelLoginController;
import mobi.garlavel.social.auth.login.social.ISocialLoginPresenter;
import mobi.garlavel.social.auth.login.social.ISocialLoginView;
import mobi.garlavel.social.auth.login.social.SocialLoginSessionUpdateInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialLoginModule_ProvideSocialLoginPresenterFactory implements Factory<ISocialLoginPresenter> {
  private final SocialLoginModule module;

  /**
   * The view is itself resolved through a provider, so the presenter receives whatever
   * ISocialLoginView that provider yields at the time get() runs.
   */
  private final Provider<ISocialLoginView> viewProvider;

  private final Provider<ISocialLoginInteractor> interactorProvider;

  /**
   * Separate from interactorProvider: the presenter receives both the login interactor and this
   * session-update interactor.
   */
  private final Provider<SocialLoginSessionUpdateInteractor> sessionUpdateInteractorProvider;

  private final Provider<GarlaVelLoginController> loginControllerProvider;

  private final Provider<RequestErrorConsumer> errorConsumerProvider;

  private final Provider<SocialAuthErrorManager> authErrorManagerProvider;

  private final Provider<InnerAnalytic> analyticProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public SocialLoginModule_ProvideSocialLoginPresenterFactory(SocialLoginModule module,
      Provider<ISocialLoginView> viewProvider,
      Provider<ISocialLoginInteractor> interactorProvider,
      Provider<SocialLoginSessionUpdateInteractor> sessionUpdateInteractorProvider,
      Provider<GarlaVelLoginController> loginControllerProvider,
      Provider<RequestErrorConsumer> errorConsumerProvider,
      Provider<SocialAuthErrorManager> authErrorManagerProvider,
      Provider<InnerAnalytic> analyticProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.sessionUpdateInteractorProvider = sessionUpdateInteractorProvider;
    this.loginControllerProvider = loginControllerProvider;
    this.errorConsumerProvider = errorConsumerProvider;
    this.authErrorManagerProvider = authErrorManagerProvider;
    this.analyticProvider = analyticProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public ISocialLoginPresenter get() {
    // Resolution is strictly left to right, so the view is obtained before the interactor. If any
    // provider fails, the rest are not requested and no presenter is built.
    return provideSocialLoginPresenter(module, viewProvider.get(), interactorProvider.get(), sessionUpdateInteractorProvider.get(), loginControllerProvider.get(), errorConsumerProvider.get(), authErrorManagerProvider.get(), analyticProvider.get(), featuresHelperProvider.get());
  }

  public static SocialLoginModule_ProvideSocialLoginPresenterFactory create(SocialLoginModule module,
      Provider<ISocialLoginView> viewProvider,
      Provider<ISocialLoginInteractor> interactorProvider,
      Provider<SocialLoginSessionUpdateInteractor> sessionUpdateInteractorProvider,
      Provider<GarlaVelLoginController> loginControllerProvider,
      Provider<RequestErrorConsumer> errorConsumerProvider,
      Provider<SocialAuthErrorManager> authErrorManagerProvider,
      Provider<InnerAnalytic> analyticProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    // All eight provider arguments have distinct types, so a misordering here fails to compile.
    // The authenticator providers of the interactor factories, by contrast, can be miswired
    // without an error.
    return new SocialLoginModule_ProvideSocialLoginPresenterFactory(module, viewProvider, interactorProvider, sessionUpdateInteractorProvider, loginControllerProvider, errorConsumerProvider, authErrorManagerProvider, analyticProvider, featuresHelperProvider);
  }

  /**
   * Entry point for callers that already hold every dependency. It bypasses the providers entirely
   * and adds only the null check.
   */
  public static ISocialLoginPresenter provideSocialLoginPresenter(SocialLoginModule instance,
      ISocialLoginView view, ISocialLoginInteractor interactor,
      SocialLoginSessionUpdateInteractor sessionUpdateInteractor,
      GarlaVelLoginController loginController, RequestErrorConsumer errorConsumer,
      SocialAuthErrorManager authErrorManager, InnerAnalytic analytic,
      GarlaVelAppFeaturesHelper featuresHelper) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSocialLoginPresenter(view, interactor, sessionUpdateInteractor, loginController, errorConsumer, authErrorManager, analytic, featuresHelper));
  }
}
