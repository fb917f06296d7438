/*
 * Supplies the email login presenter. It gathers seven dependencies from providers and passes
 * them, along with the module, to EmailLoginModule.provideEmailLoginPresenter. The constructor and
 * create only store the providers, and nothing is built until get() runs. This lets the factory be
 * wired up before any Activity, view or interactor instance exists. Every get() call fetches all
 * seven dependencies again and asks the module for a new result, with no caching at this level.
 */
package mobi.garlavel.social.auth.injection.email;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.rest.RequestErrorConsumer;
import mobi.garlavel.social.auth.AuthLifecycleObserverFactory;
import mobi.garlavel.social.auth.login.GarlaVelLoginController;
import mobi.garlavel.social.auth.login.email.IEmailLoginInteractor;
import mobi.garlavel.social.auth.login.email.IEmailLoginPresenter;
import mobi.garlavel.social.auth.login.email.IEmailLoginView;
import mobi.garlavel.social.auth.login.social.SocialLoginSessionUpdateInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EmailLoginModule_ProvideEmailLoginPresenterFactory implements Factory<IEmailLoginPresenter> {
  /**
   * Module whose provideEmailLoginPresenter method does the actual construction; it is held here
   * and only invoked from the static provide method.
   */
  private final EmailLoginModule module;

  private final Provider<IEmailLoginView> viewProvider;

  private final Provider<IEmailLoginInteractor> interactorProvider;

  private final Provider<SocialLoginSessionUpdateInteractor> socialSessionUpdateInteractorProvider;

  private final Provider<GarlaVelLoginController> loginControllerProvider;

  private final Provider<RequestErrorConsumer> requestErrorConsumerProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<AuthLifecycleObserverFactory> lifecycleObserverFactoryProvider;

  /**
   * Stores each provider without calling it, so creating this factory triggers no dependency
   * creation. A null provider is not checked here and would fail only when get() dereferences it.
   */
  public EmailLoginModule_ProvideEmailLoginPresenterFactory(EmailLoginModule module,
      Provider<IEmailLoginView> viewProvider, Provider<IEmailLoginInteractor> interactorProvider,
      Provider<SocialLoginSessionUpdateInteractor> socialSessionUpdateInteractorProvider,
      Provider<GarlaVelLoginController> loginControllerProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider,
      Provider<Activity> activityProvider,
      Provider<AuthLifecycleObserverFactory> lifecycleObserverFactoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.socialSessionUpdateInteractorProvider = socialSessionUpdateInteractorProvider;
    this.loginControllerProvider = loginControllerProvider;
    this.requestErrorConsumerProvider = requestErrorConsumerProvider;
    this.activityProvider = activityProvider;
    this.lifecycleObserverFactoryProvider = lifecycleObserverFactoryProvider;
  }

  @Override
  public IEmailLoginPresenter get() {
    // Calls the providers in parameter order, from the view through to the lifecycle observer
    // factory. If a provider throws, construction stops before the module is reached. The
    // presenter receives whatever instances those providers return on this particular call.
    return provideEmailLoginPresenter(module, viewProvider.get(), interactorProvider.get(), socialSessionUpdateInteractorProvider.get(), loginControllerProvider.get(), requestErrorConsumerProvider.get(), activityProvider.get(), lifecycleObserverFactoryProvider.get());
  }

  /**
   * Static equivalent of the constructor that takes the same providers in the same order. It gives
   * callers a way to wire the factory without using new directly.
   */
  public static EmailLoginModule_ProvideEmailLoginPresenterFactory create(EmailLoginModule module,
      Provider<IEmailLoginView> viewProvider, Provider<IEmailLoginInteractor> interactorProvider,
      Provider<SocialLoginSessionUpdateInteractor> socialSessionUpdateInteractorProvider,
      Provider<GarlaVelLoginController> loginControllerProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider,
      Provider<Activity> activityProvider,
      Provider<AuthLifecycleObserverFactory> lifecycleObserverFactoryProvider) {
    return new EmailLoginModule_ProvideEmailLoginPresenterFactory(module, viewProvider, interactorProvider, socialSessionUpdateInteractorProvider, loginControllerProvider, requestErrorConsumerProvider, activityProvider, lifecycleObserverFactoryProvider);
  }

  public static IEmailLoginPresenter provideEmailLoginPresenter(EmailLoginModule module,
      IEmailLoginView view, IEmailLoginInteractor interactor,
      SocialLoginSessionUpdateInteractor socialSessionUpdateInteractor,
      GarlaVelLoginController loginController, RequestErrorConsumer requestErrorConsumer,
      Activity activity, AuthLifecycleObserverFactory lifecycleObserverFactory) {
    // Throws NullPointerException if the module method returns null. The arguments must stay in
    // the module method's parameter order because several of them are distinct interfaces that
    // would otherwise fail to compile.
    return Preconditions.checkNotNullFromProvides(module.provideEmailLoginPresenter(view, interactor, socialSessionUpdateInteractor, loginController, requestErrorConsumer, activity, lifecycleObserverFactory));
  }
}
