/*
 * Supplies the email registration presenter. It gathers six dependencies from providers and passes
 * them, with the module, to EmailRegisterModule.provideEmailLoginPresenter. The constructor and
 * create only record the providers, and all construction waits until get(). Each get() call
 * fetches every dependency again and asks the module for a new presenter; nothing is cached at
 * this level.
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
import mobi.garlavel.social.auth.register.GarlaVelRegisterController;
import mobi.garlavel.social.auth.register.email.IEmailRegisterInteractor;
import mobi.garlavel.social.auth.register.email.IEmailRegisterPresenter;
import mobi.garlavel.social.auth.register.email.IEmailRegisterView;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EmailRegisterModule_ProvideEmailLoginPresenterFactory implements Factory<IEmailRegisterPresenter> {
  /**
   * Module whose provideEmailLoginPresenter method builds the presenter; it is only invoked
   * through the static provide method.
   */
  private final EmailRegisterModule module;

  private final Provider<IEmailRegisterView> viewProvider;

  private final Provider<IEmailRegisterInteractor> interactorProvider;

  private final Provider<GarlaVelRegisterController> registerControllerProvider;

  private final Provider<RequestErrorConsumer> requestErrorConsumerProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<AuthLifecycleObserverFactory> lifecycleObserverFactoryProvider;

  /**
   * Stores the providers without calling them, so no view, interactor or Activity is created while
   * the factory itself is built.
   */
  public EmailRegisterModule_ProvideEmailLoginPresenterFactory(EmailRegisterModule module,
      Provider<IEmailRegisterView> viewProvider,
      Provider<IEmailRegisterInteractor> interactorProvider,
      Provider<GarlaVelRegisterController> registerControllerProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider,
      Provider<Activity> activityProvider,
      Provider<AuthLifecycleObserverFactory> lifecycleObserverFactoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.registerControllerProvider = registerControllerProvider;
    this.requestErrorConsumerProvider = requestErrorConsumerProvider;
    this.activityProvider = activityProvider;
    this.lifecycleObserverFactoryProvider = lifecycleObserverFactoryProvider;
  }

  @Override
  public IEmailRegisterPresenter get() {
    // Providers are called left to right, from the view through to the lifecycle observer factory.
    // An exception from any of them aborts the call before the module runs.
    return provideEmailLoginPresenter(module, viewProvider.get(), interactorProvider.get(), registerControllerProvider.get(), requestErrorConsumerProvider.get(), activityProvider.get(), lifecycleObserverFactoryProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same provider order.
   */
  public static EmailRegisterModule_ProvideEmailLoginPresenterFactory create(EmailRegisterModule module,
      Provider<IEmailRegisterView> viewProvider,
      Provider<IEmailRegisterInteractor> interactorProvider,
      Provider<GarlaVelRegisterController> registerControllerProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider,
      Provider<Activity> activityProvider,
      Provider<AuthLifecycleObserverFactory> lifecycleObserverFactoryProvider) {
    return new EmailRegisterModule_ProvideEmailLoginPresenterFactory(module, viewProvider, interactorProvider, registerControllerProvider, requestErrorConsumerProvider, activityProvider, lifecycleObserverFactoryProvider);
  }

  public static IEmailRegisterPresenter provideEmailLoginPresenter(EmailRegisterModule module,
      IEmailRegisterView view, IEmailRegisterInteractor interactor,
      GarlaVelRegisterController registerController, RequestErrorConsumer requestErrorConsumer,
      Activity activity, AuthLifecycleObserverFactory lifecycleObserverFactory) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideEmailLoginPresenter(view, interactor, registerController, requestErrorConsumer, activity, lifecycleObserverFactory));
  }
}
