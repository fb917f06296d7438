/*
 * Builds BlockedListViewModel with a loader taken from the provider on each get(). newInstance()
 * takes a loader that is already available.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BlockedListViewModel_Factory implements Factory<BlockedListViewModel> {
  private final Provider<BlockedUsersLoader> loaderProvider;

  public BlockedListViewModel_Factory(Provider<BlockedUsersLoader> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  @Override
  public BlockedListViewModel get() {
    // The provider decides whether every view model gets the same loader or a new one.
    return newInstance(loaderProvider.get());
  }

  public static BlockedListViewModel_Factory create(Provider<BlockedUsersLoader> loaderProvider) {
    return new BlockedListViewModel_Factory(loaderProvider);
  }

  public static BlockedListViewModel newInstance(BlockedUsersLoader usersLoader) {
    return new BlockedListViewModel(usersLoader);
  }
}
