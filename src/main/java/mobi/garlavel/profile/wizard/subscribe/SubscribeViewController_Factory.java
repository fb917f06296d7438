/*
 * Builds SubscribeViewController objects. Each get() call resolves the report helper, the view
 * model and the notification criterion from their providers and passes them to newInstance, which
 * creates a new controller every time. The UserListItemViewController dependency is different:
 * this factory passes its provider through without resolving it. That lets the controller decide
 * when to obtain item controllers, and how many.
 */
package mobi.garlavel.profile.wizard.subscribe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.profile.wizard.common.NotificationCriterion;
import mobi.garlavel.profile.wizard.subscribe.viewmodel.SubscribeViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscribeViewController_Factory implements Factory<SubscribeViewController> {
  private final Provider<ReportHelper> reportHelperProvider;

  private final Provider<SubscribeViewModel> subscribeViewModelProvider;

  private final Provider<NotificationCriterion> notificationCriterionProvider;

  /**
   * This provider is handed to the controller itself rather than a value from it, which lets the
   * controller call get() later, possibly several times.
   */
  private final Provider<UserListItemViewController> userListItemViewControllerProvider;

  public SubscribeViewController_Factory(Provider<ReportHelper> reportHelperProvider,
      Provider<SubscribeViewModel> subscribeViewModelProvider,
      Provider<NotificationCriterion> notificationCriterionProvider,
      Provider<UserListItemViewController> userListItemViewControllerProvider) {
    this.reportHelperProvider = reportHelperProvider;
    this.subscribeViewModelProvider = subscribeViewModelProvider;
    this.notificationCriterionProvider = notificationCriterionProvider;
    this.userListItemViewControllerProvider = userListItemViewControllerProvider;
  }

  /**
   * Three of the four arguments are resolved here, at the moment get() is called. The fourth is
   * passed as the provider object.
   */
  @Override
  public SubscribeViewController get() {
    return newInstance(reportHelperProvider.get(), subscribeViewModelProvider.get(), notificationCriterionProvider.get(), userListItemViewControllerProvider);
  }

  public static SubscribeViewController_Factory create(
      Provider<ReportHelper> reportHelperProvider,
      Provider<SubscribeViewModel> subscribeViewModelProvider,
      Provider<NotificationCriterion> notificationCriterionProvider,
      Provider<UserListItemViewController> userListItemViewControllerProvider) {
    return new SubscribeViewController_Factory(reportHelperProvider, subscribeViewModelProvider, notificationCriterionProvider, userListItemViewControllerProvider);
  }

  /**
   * Static constructor wrapper that takes the already resolved values plus the item controller
   * provider. Calling it directly builds a controller without this factory instance.
   */
  public static SubscribeViewController newInstance(ReportHelper reportHelper,
      SubscribeViewModel subscribeViewModel, NotificationCriterion notificationCriterion,
      Provider<UserListItemViewController> userListItemViewController) {
    return new SubscribeViewController(reportHelper, subscribeViewModel, notificationCriterion, userListItemViewController);
  }
}
