/*
 * Creates MessengerRegistrationViewModel objects from seven providers. These cover request error
 * handling, account updates, the Activity, a LastActionViewModel, captcha result handling, the
 * captcha result code and an RxActivityResultManager. The constructor and create only store the
 * providers. get() takes one value from each in constructor order and hands them to newInstance.
 * The ActivityScope metadata names the scope a component may apply; this factory returns a new
 * view model on each get().
 */
package mobi.garlavel.messenger.ui.registration.phone;

import android.app.Activity;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.common.viewmodel.LastActionViewModel;
import mobi.garlavel.messenger.backend.account.AccountUpdater;
import mobi.garlavel.rest.RequestErrorConsumer;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MessengerRegistrationViewModel_Factory implements Factory<MessengerRegistrationViewModel> {
  private final Provider<RequestErrorConsumer> requestErrorConsumerProvider;

  private final Provider<AccountUpdater> accountUpdaterProvider;

  /**
   * The Activity itself is an argument, so each view model built holds a reference to whatever
   * Activity this provider returns.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<LastActionViewModel> lastActionViewModelProvider;

  /**
   * The captcha handler and result code provider have argument-free factories that build a new
   * object per get(), unless the component binds them with a scope.
   */
  private final Provider<CaptchaResultHandler> captchaResultHandlerProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaResultCodeProvider> captchaResultCodeProviderProvider;

  public MessengerRegistrationViewModel_Factory(
      Provider<RequestErrorConsumer> requestErrorConsumerProvider,
      Provider<AccountUpdater> accountUpdaterProvider, Provider<Activity> activityProvider,
      Provider<LastActionViewModel> lastActionViewModelProvider,
      Provider<CaptchaResultHandler> captchaResultHandlerProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaResultCodeProvider> captchaResultCodeProviderProvider) {
    this.requestErrorConsumerProvider = requestErrorConsumerProvider;
    this.accountUpdaterProvider = accountUpdaterProvider;
    this.activityProvider = activityProvider;
    this.lastActionViewModelProvider = lastActionViewModelProvider;
    this.captchaResultHandlerProvider = captchaResultHandlerProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaResultCodeProviderProvider = captchaResultCodeProviderProvider;
  }

  @Override
  public MessengerRegistrationViewModel get() {
    // Seven provider calls per view model, in constructor order. If any provider throws, the view
    // model is not created.
    return newInstance(requestErrorConsumerProvider.get(), accountUpdaterProvider.get(), activityProvider.get(), lastActionViewModelProvider.get(), captchaResultHandlerProvider.get(), rxActivityResultManagerProvider.get(), captchaResultCodeProviderProvider.get());
  }

  public static MessengerRegistrationViewModel_Factory create(
      Provider<RequestErrorConsumer> requestErrorConsumerProvider,
      Provider<AccountUpdater> accountUpdaterProvider, Provider<Activity> activityProvider,
      Provider<LastActionViewModel> lastActionViewModelProvider,
      Provider<CaptchaResultHandler> captchaResultHandlerProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaResultCodeProvider> captchaResultCodeProviderProvider) {
    return new MessengerRegistrationViewModel_Factory(requestErrorConsumerProvider, accountUpdaterProvider, activityProvider, lastActionViewModelProvider, captchaResultHandlerProvider, rxActivityResultManagerProvider, captchaResultCodeProviderProvider);
  }

  /**
   * Callable directly when all seven values are already available, bypassing the providers.
   */
  public static MessengerRegistrationViewModel newInstance(
      RequestErrorConsumer requestErrorConsumer, AccountUpdater accountUpdater, Activity activity,
      LastActionViewModel lastActionViewModel, CaptchaResultHandler captchaResultHandler,
      RxActivityResultManager rxActivityResultManager,
      CaptchaResultCodeProvider captchaResultCodeProvider) {
    return new MessengerRegistrationViewModel(requestErrorConsumer, accountUpdater, activity, lastActionViewModel, captchaResultHandler, rxActivityResultManager, captchaResultCodeProvider);
  }
}
