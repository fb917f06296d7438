/*
 * Builds ChangeEmailPresenter instances for the Dagger graph from eight dependency providers. The
 * constructor and create() only store the providers. Nothing is resolved until get() pulls one
 * value from each provider and passes them by position to newInstance(), which calls the presenter
 * constructor. newInstance() can also be called directly with ready-made objects, bypassing the
 * providers. The empty @ScopeMetadata marks the binding as unscoped, and get() builds a new
 * presenter on every call.
 */
package mobi.garlavel.social.auth.email.verification.presenter;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger.ui.common.ProgressDialogController;
import mobi.garlavel.profile.ProfileUpdateHelper;
import mobi.garlavel.rest.RequestErrorConsumer;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.auth.email.verification.viewmodel.ChangeEmailViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeEmailPresenter_Factory implements Factory<ChangeEmailPresenter> {
  // Providers are stored as given and are not checked for null. A null one fails only later, with
  // a NullPointerException when get() dereferences it.
  private final Provider<RootNavigationController> navigationControllerProvider;

  private final Provider<ChangeEmailViewModel> viewModelProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<ProfileUpdateHelper> profileUpdateHelperProvider;

  // The Activity comes through a provider like every other dependency, so the presenter receives
  // whatever that provider returns at the moment get() runs.
  private final Provider<Activity> activityProvider;

  private final Provider<ProgressDialogController> progressDialogControllerProvider;

  private final Provider<RequestErrorConsumer> requestErrorConsumerProvider;

  public ChangeEmailPresenter_Factory(
      Provider<RootNavigationController> navigationControllerProvider,
      Provider<ChangeEmailViewModel> viewModelProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<ProfileUpdateHelper> profileUpdateHelperProvider, Provider<Activity> activityProvider,
      Provider<ProgressDialogController> progressDialogControllerProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.profileUpdateHelperProvider = profileUpdateHelperProvider;
    this.activityProvider = activityProvider;
    this.progressDialogControllerProvider = progressDialogControllerProvider;
    this.requestErrorConsumerProvider = requestErrorConsumerProvider;
  }

  @Override
  public ChangeEmailPresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order.
    // If one throws, the later ones are never queried and no presenter is built. Each call queries
    // them all again, so unscoped upstream bindings hand out fresh objects every time.
    return newInstance(navigationControllerProvider.get(), viewModelProvider.get(), authSessionManagerProvider.get(), keyboardControllerProvider.get(), profileUpdateHelperProvider.get(), activityProvider.get(), progressDialogControllerProvider.get(), requestErrorConsumerProvider.get());
  }

  // Static counterpart of the constructor for generated component code. It returns a new factory
  // on every call rather than a shared one.
  public static ChangeEmailPresenter_Factory create(
      Provider<RootNavigationController> navigationControllerProvider,
      Provider<ChangeEmailViewModel> viewModelProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<ProfileUpdateHelper> profileUpdateHelperProvider, Provider<Activity> activityProvider,
      Provider<ProgressDialogController> progressDialogControllerProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider) {
    return new ChangeEmailPresenter_Factory(navigationControllerProvider, viewModelProvider, authSessionManagerProvider, keyboardControllerProvider, profileUpdateHelperProvider, activityProvider, progressDialogControllerProvider, requestErrorConsumerProvider);
  }

  // Arguments are forwarded purely by position to the ChangeEmailPresenter constructor, so this
  // parameter list must stay in the same order as that constructor's.
  public static ChangeEmailPresenter newInstance(RootNavigationController navigationController,
      ChangeEmailViewModel viewModel, AuthSessionManager authSessionManager,
      KeyboardController keyboardController, ProfileUpdateHelper profileUpdateHelper,
      Activity activity, ProgressDialogController progressDialogController,
      RequestErrorConsumer requestErrorConsumer) {
    return new ChangeEmailPresenter(navigationController, viewModel, authSessionManager, keyboardController, profileUpdateHelper, activity, progressDialogController, requestErrorConsumer);
  }
}
