/*
 * Builds a ChatDataCleaner from five collaborators: the chat database provider, the connection
 * manager, the blocked-users repository, the blocked-users provider and the app Prefs. The
 * constructor and create() only keep the providers; get() resolves each one at that moment and
 * passes the results to newInstance, which calls the ChatDataCleaner constructor in the same
 * argument order.
 */
package mobi.garlavel.messenger2.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.messenger.repository.channels.BlockedUsersRepository;
import mobi.garlavel.messenger2.BlockedUsersProvider;
import mobi.garlavel.messenger2.cache.injection.ChatDatabaseProvider;
import mobi.garlavel.messenger2.socket.ChatConnectionManager;

/**
 * Unscoped: no instance is cached here, so each get() produces a new cleaner and fetches every
 * dependency anew.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatDataCleaner_Factory implements Factory<ChatDataCleaner> {
  private final Provider<ChatDatabaseProvider> databaseProvider;

  private final Provider<ChatConnectionManager> connectionManagerProvider;

  private final Provider<BlockedUsersRepository> repositoryProvider;

  private final Provider<BlockedUsersProvider> blockedUsersProvider;

  private final Provider<Prefs> prefsProvider;

  public ChatDataCleaner_Factory(Provider<ChatDatabaseProvider> databaseProvider,
      Provider<ChatConnectionManager> connectionManagerProvider,
      Provider<BlockedUsersRepository> repositoryProvider,
      Provider<BlockedUsersProvider> blockedUsersProvider, Provider<Prefs> prefsProvider) {
    this.databaseProvider = databaseProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.blockedUsersProvider = blockedUsersProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ChatDataCleaner get() {
    // Providers are invoked left to right in constructor order; an exception from any one of them
    // aborts construction and the later providers are not called.
    return newInstance(databaseProvider.get(), connectionManagerProvider.get(), repositoryProvider.get(), blockedUsersProvider.get(), prefsProvider.get());
  }

  public static ChatDataCleaner_Factory create(Provider<ChatDatabaseProvider> databaseProvider,
      Provider<ChatConnectionManager> connectionManagerProvider,
      Provider<BlockedUsersRepository> repositoryProvider,
      Provider<BlockedUsersProvider> blockedUsersProvider, Provider<Prefs> prefsProvider) {
    return new ChatDataCleaner_Factory(databaseProvider, connectionManagerProvider, repositoryProvider, blockedUsersProvider, prefsProvider);
  }

  /**
   * Static entry point that bypasses the providers, letting callers pass already built
   * dependencies directly.
   */
  public static ChatDataCleaner newInstance(ChatDatabaseProvider database,
      ChatConnectionManager connectionManager, BlockedUsersRepository repository,
      BlockedUsersProvider blockedUsersProvider, Prefs prefs) {
    return new ChatDataCleaner(database, connectionManager, repository, blockedUsersProvider, prefs);
  }
}
