/*
 * Dagger factory for BlockedUsersProvider, built from a BlockedUsersRepository and an
 * AuthSessionManager. get() resolves both providers on every call and hands them to newInstance.
 * The factory keeps no instance of its own, so the Singleton marking takes effect only in the
 * component that wraps it.
 */
package mobi.garlavel.messenger2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger.repository.channels.BlockedUsersRepository;
import mobi.garlavel.social.auth.AuthSessionManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlockedUsersProvider_Factory implements Factory<BlockedUsersProvider> {
  // Kept as providers, not instances, so dependencies are resolved only when get() runs.
  private final Provider<BlockedUsersRepository> repositoryProvider;

  private final Provider<AuthSessionManager> sessionManagerProvider;

  public BlockedUsersProvider_Factory(Provider<BlockedUsersRepository> repositoryProvider,
      Provider<AuthSessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BlockedUsersProvider get() {
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static BlockedUsersProvider_Factory create(
      Provider<BlockedUsersRepository> repositoryProvider,
      Provider<AuthSessionManager> sessionManagerProvider) {
    return new BlockedUsersProvider_Factory(repositoryProvider, sessionManagerProvider);
  }

  public static BlockedUsersProvider newInstance(BlockedUsersRepository repository,
      AuthSessionManager sessionManager) {
    // Arguments follow the constructor's order: repository first, then the session manager.
    return new BlockedUsersProvider(repository, sessionManager);
  }
}
