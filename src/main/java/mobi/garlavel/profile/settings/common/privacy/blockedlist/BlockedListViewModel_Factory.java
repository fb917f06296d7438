/*
 * Supplies BlockedListViewModel instances by taking a BlockedUsersLoader from its provider on each
 * get() call and passing it to the constructor through newInstance. Whether the same loader comes
 * back each time depends on the provider handed to create. The ActivityScope in the metadata is
 * enforced outside this class.
 */
package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BlockedListViewModel_Factory implements Factory<BlockedListViewModel> {
  private final Provider<BlockedUsersLoader> loaderProvider;

  public BlockedListViewModel_Factory(Provider<BlockedUsersLoader> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  @Override
  public BlockedListViewModel get() {
    return newInstance(loaderProvider.get());
  }

  public static BlockedListViewModel_Factory create(
      Provider<BlockedUsersLoader> loaderProvider) {
    return new BlockedListViewModel_Factory(loaderProvider);
  }

  public static BlockedListViewModel newInstance(BlockedUsersLoader loader) {
    return new BlockedListViewModel(loader);
  }
}
