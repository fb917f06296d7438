/*
 * Builds EmailVerificationPresenter instances from seven dependency providers. Construction only
 * records the providers. get() resolves each one in turn and forwards the results by position to
 * newInstance(), which calls the presenter constructor. Unlike the change-email presenter factory,
 * its @ScopeMetadata names a fragment scope. The factory itself still builds a new presenter on
 * every get(), so one-instance-per-fragment behaviour has to come from whatever wraps this
 * factory.
 */
package mobi.garlavel.social.auth.email.verification.presenter;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger.ui.common.ProgressDialogController;
import mobi.garlavel.rest.RequestErrorConsumer;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.auth.email.verification.viewmodel.EmailVerificationViewModel;

/**
 * The scope string is metadata for Dagger tooling. Nothing in this class caches the presenter it
 * creates.
 */
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailVerificationPresenter_Factory implements Factory<EmailVerificationPresenter> {
  private final Provider<RootNavigationController> navigationControllerProvider;

  private final Provider<EmailVerificationViewModel> viewModelProvider;

  // The analytics tracker is the dependency this presenter takes that the change-email presenter
  // does not. That one takes a keyboard controller and a profile update helper instead.
  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<ProgressDialogController> progressDialogControllerProvider;

  private final Provider<RequestErrorConsumer> requestErrorConsumerProvider;

  public EmailVerificationPresenter_Factory(
      Provider<RootNavigationController> navigationControllerProvider,
      Provider<EmailVerificationViewModel> viewModelProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider, Provider<Activity> activityProvider,
      Provider<ProgressDialogController> progressDialogControllerProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.activityProvider = activityProvider;
    this.progressDialogControllerProvider = progressDialogControllerProvider;
    this.requestErrorConsumerProvider = requestErrorConsumerProvider;
  }

  @Override
  public EmailVerificationPresenter get() {
    // Every call resolves all seven providers again, left to right. If one throws, no presenter is
    // built and the later providers are not touched.
    return newInstance(navigationControllerProvider.get(), viewModelProvider.get(), innerEventsTrackerProvider.get(), authSessionManagerProvider.get(), activityProvider.get(), progressDialogControllerProvider.get(), requestErrorConsumerProvider.get());
  }

  // Returns a fresh factory per call. Applying the fragment scope is left to the code that calls
  // this.
  public static EmailVerificationPresenter_Factory create(
      Provider<RootNavigationController> navigationControllerProvider,
      Provider<EmailVerificationViewModel> viewModelProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider, Provider<Activity> activityProvider,
      Provider<ProgressDialogController> progressDialogControllerProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider) {
    return new EmailVerificationPresenter_Factory(navigationControllerProvider, viewModelProvider, innerEventsTrackerProvider, authSessionManagerProvider, activityProvider, progressDialogControllerProvider, requestErrorConsumerProvider);
  }

  // Accepts concrete objects, so a presenter can be built without going through providers. The
  // parameter order must match the presenter constructor exactly, because values are passed by
  // position.
  public static EmailVerificationPresenter newInstance(
      RootNavigationController navigationController, EmailVerificationViewModel viewModel,
      InnerEventsTracker innerEventsTracker, AuthSessionManager authSessionManager,
      Activity activity, ProgressDialogController progressDialogController,
      RequestErrorConsumer requestErrorConsumer) {
    return new EmailVerificationPresenter(navigationController, viewModel, innerEventsTracker, authSessionManager, activity, progressDialogController, requestErrorConsumer);
  }
}
