/*
 * Builds TopUserViewBinder objects by resolving a TopUserInteractions, a UserSubscribesManager and
 * a UserListItemViewController on each get() and passing them to newInstance. No scope is
 * recorded, so each call produces a new binder and looks up all three dependencies again.
 * TopUsersAdapter_Factory_Factory hands on this binder's provider unresolved, so these calls
 * happen later, when the adapter factory asks for binders.
 */
package mobi.garlavel.gallery.items.elements.users.top.users;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.data.user.UserSubscribesManager;
import mobi.garlavel.profile.wizard.subscribe.UserListItemViewController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TopUserViewBinder_Factory implements Factory<TopUserViewBinder> {
  /**
   * When this provider is backed by TopUserInteractions_Factory, which caches nothing, every
   * binder made here is paired with its own interactions object rather than a shared one.
   */
  private final Provider<TopUserInteractions> topUserInteractionsProvider;

  private final Provider<UserSubscribesManager> userSubscribesManagerProvider;

  private final Provider<UserListItemViewController> userListItemViewControllerProvider;

  public TopUserViewBinder_Factory(Provider<TopUserInteractions> topUserInteractionsProvider,
      Provider<UserSubscribesManager> userSubscribesManagerProvider,
      Provider<UserListItemViewController> userListItemViewControllerProvider) {
    this.topUserInteractionsProvider = topUserInteractionsProvider;
    this.userSubscribesManagerProvider = userSubscribesManagerProvider;
    this.userListItemViewControllerProvider = userListItemViewControllerProvider;
  }

  @Override
  public TopUserViewBinder get() {
    // Evaluation runs left to right, so the interactions object is created before the subscribes
    // manager and the view controller are fetched.
    return newInstance(topUserInteractionsProvider.get(), userSubscribesManagerProvider.get(), userListItemViewControllerProvider.get());
  }

  public static TopUserViewBinder_Factory create(
      Provider<TopUserInteractions> topUserInteractionsProvider,
      Provider<UserSubscribesManager> userSubscribesManagerProvider,
      Provider<UserListItemViewController> userListItemViewControllerProvider) {
    return new TopUserViewBinder_Factory(topUserInteractionsProvider, userSubscribesManagerProvider, userListItemViewControllerProvider);
  }

  public static TopUserViewBinder newInstance(TopUserInteractions topUserInteractions,
      UserSubscribesManager userSubscribesManager,
      UserListItemViewController userListItemViewController) {
    return new TopUserViewBinder(topUserInteractions, userSubscribesManager, userListItemViewController);
  }
}
