/*
 * Builds UserListItemBinder objects from four dependencies: a Fragment, an AuthSessionManager, a
 * RenameSubscribeToFollowCriterion and an AvatarUrlProvider. get() resolves all four from their
 * providers on each call and hands them to newInstance, which creates a new binder every time.
 * create and the constructor only store the providers, so building the factory resolves nothing.
 */
package mobi.garlavel.profile.wizard.subscribe;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;
import mobi.garlavel.social.auth.AuthSessionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserListItemBinder_Factory implements Factory<UserListItemBinder> {
  /**
   * Supplies the Fragment that each binder receives. Which fragment that is depends entirely on
   * how this provider is bound.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider;

  /**
   * The field name doubles Provider because the dependency type is itself named AvatarUrlProvider.
   */
  private final Provider<AvatarUrlProvider> avatarUrlProviderProvider;

  public UserListItemBinder_Factory(Provider<Fragment> fragmentProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider,
      Provider<AvatarUrlProvider> avatarUrlProviderProvider) {
    this.fragmentProvider = fragmentProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.renameSubscribeToFollowCriterionProvider = renameSubscribeToFollowCriterionProvider;
    this.avatarUrlProviderProvider = avatarUrlProviderProvider;
  }

  /**
   * Each call produces a separate binder, and the four providers are each called once, in
   * constructor order.
   */
  @Override
  public UserListItemBinder get() {
    return newInstance(fragmentProvider.get(), authSessionManagerProvider.get(), renameSubscribeToFollowCriterionProvider.get(), avatarUrlProviderProvider.get());
  }

  public static UserListItemBinder_Factory create(Provider<Fragment> fragmentProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider,
      Provider<AvatarUrlProvider> avatarUrlProviderProvider) {
    return new UserListItemBinder_Factory(fragmentProvider, authSessionManagerProvider, renameSubscribeToFollowCriterionProvider, avatarUrlProviderProvider);
  }

  /**
   * Public static form of the constructor call. It takes resolved values, so tests or other
   * factories can build a binder without going through any providers.
   */
  public static UserListItemBinder newInstance(Fragment fragment,
      AuthSessionManager authSessionManager,
      RenameSubscribeToFollowCriterion renameSubscribeToFollowCriterion,
      AvatarUrlProvider avatarUrlProvider) {
    return new UserListItemBinder(fragment, authSessionManager, renameSubscribeToFollowCriterion, avatarUrlProvider);
  }
}
