/*
 * Builds UserListItemViewController objects from five dependencies resolved on every get() call: a
 * Fragment, a UserSubscribesManager, an AuthSessionManager, a UserListItemBinder and an
 * IUserSubscribeNavigator. newInstance passes them positionally to the controller's constructor
 * and returns a new controller each time. SubscribeViewController_Factory hands a provider of this
 * type to SubscribeViewController, so the number of get() calls here follows from what that
 * controller does.
 */
package mobi.garlavel.profile.wizard.subscribe;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.data.user.UserSubscribesManager;
import mobi.garlavel.social.auth.AuthSessionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserListItemViewController_Factory implements Factory<UserListItemViewController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<UserSubscribesManager> userSubscribesManagerProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  /**
   * A binder is resolved once per get() call and given to that one controller, so a controller and
   * its binder are built together.
   */
  private final Provider<UserListItemBinder> userListItemBinderProvider;

  /**
   * Declared with the interface type IUserSubscribeNavigator, so this factory does not depend on
   * which implementation the provider returns.
   */
  private final Provider<IUserSubscribeNavigator> userSubscribeNavigatorProvider;

  public UserListItemViewController_Factory(Provider<Fragment> fragmentProvider,
      Provider<UserSubscribesManager> userSubscribesManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<UserListItemBinder> userListItemBinderProvider,
      Provider<IUserSubscribeNavigator> userSubscribeNavigatorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.userSubscribesManagerProvider = userSubscribesManagerProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.userListItemBinderProvider = userListItemBinderProvider;
    this.userSubscribeNavigatorProvider = userSubscribeNavigatorProvider;
  }

  /**
   * Resolves all five providers in declaration order. If one throws, the providers after it are
   * not called and no controller is built.
   */
  @Override
  public UserListItemViewController get() {
    return newInstance(fragmentProvider.get(), userSubscribesManagerProvider.get(), authSessionManagerProvider.get(), userListItemBinderProvider.get(), userSubscribeNavigatorProvider.get());
  }

  public static UserListItemViewController_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<UserSubscribesManager> userSubscribesManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<UserListItemBinder> userListItemBinderProvider,
      Provider<IUserSubscribeNavigator> userSubscribeNavigatorProvider) {
    return new UserListItemViewController_Factory(fragmentProvider, userSubscribesManagerProvider, authSessionManagerProvider, userListItemBinderProvider, userSubscribeNavigatorProvider);
  }

  /**
   * Takes resolved values and constructs the controller directly. The argument order must match
   * both the constructor here and the call in get().
   */
  public static UserListItemViewController newInstance(Fragment fragment,
      UserSubscribesManager userSubscribesManager, AuthSessionManager authSessionManager,
      UserListItemBinder userListItemBinder, IUserSubscribeNavigator userSubscribeNavigator) {
    return new UserListItemViewController(fragment, userSubscribesManager, authSessionManager, userListItemBinder, userSubscribeNavigator);
  }
}
