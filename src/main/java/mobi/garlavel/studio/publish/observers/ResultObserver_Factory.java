/*
 * Builds ResultObserver objects from four providers: the activity, the profile update helper, the
 * progress dialog controller and the request error consumer. The constructor and create() only
 * store the providers. Every get() asks each provider for a value at that moment and passes all
 * four, in that fixed order, to newInstance, which calls the ResultObserver constructor. Because
 * get() calls new each time, two calls give two distinct observers, while whether their
 * dependencies are shared is left to the providers.
 */
package mobi.garlavel.studio.publish.observers;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.ui.common.ProgressDialogController;
import mobi.garlavel.profile.ProfileUpdateHelper;
import mobi.garlavel.rest.RequestErrorConsumer;

public final class ResultObserver_Factory implements Factory<ResultObserver> {
  public final Provider<Activity> activityProvider;

  public final Provider<ProfileUpdateHelper> profileUpdateHelperProvider;

  public final Provider<ProgressDialogController> progressDialogControllerProvider;

  public final Provider<RequestErrorConsumer> restErrorsConsumerProvider;

  public ResultObserver_Factory(Provider<Activity> activityProvider,
      Provider<ProfileUpdateHelper> profileUpdateHelperProvider,
      Provider<ProgressDialogController> progressDialogControllerProvider,
      Provider<RequestErrorConsumer> restErrorsConsumerProvider) {
    this.activityProvider = activityProvider;
    this.profileUpdateHelperProvider = profileUpdateHelperProvider;
    this.progressDialogControllerProvider = progressDialogControllerProvider;
    this.restErrorsConsumerProvider = restErrorsConsumerProvider;
  }

  public static ResultObserver_Factory create(Provider<Activity> activityProvider,
      Provider<ProfileUpdateHelper> profileUpdateHelperProvider,
      Provider<ProgressDialogController> progressDialogControllerProvider,
      Provider<RequestErrorConsumer> restErrorsConsumerProvider) {
    return new ResultObserver_Factory(activityProvider, profileUpdateHelperProvider, progressDialogControllerProvider, restErrorsConsumerProvider);
  }

  /**
   * Lets callers that already hold the four values build an observer without going through the
   * providers.
   */
  public static ResultObserver newInstance(Activity activity, ProfileUpdateHelper profileUpdateHelper,
      ProgressDialogController progressDialogController,
      RequestErrorConsumer restErrorsConsumer) {
    return new ResultObserver(activity, profileUpdateHelper, progressDialogController, restErrorsConsumer);
  }

  @Override
  public ResultObserver get() {
    // Java evaluates the arguments left to right, so if a provider throws, the later providers are
    // never read and no observer is built.
    return newInstance(activityProvider.get(), profileUpdateHelperProvider.get(), progressDialogControllerProvider.get(), restErrorsConsumerProvider.get());
  }
}
