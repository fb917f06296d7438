/*
 * Wraps MessengerDatabaseModule's provideChatMessagesEntityDao method as a Factory for
 * ChatMessagesEntityDao. Each get() resolves a ChatDatabaseProvider, invokes the method on the
 * stored module, and rejects a null result before returning.
 */
package mobi.garlavel.messenger2.cache.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger2.cache.dao.ChatMessagesEntityDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MessengerDatabaseModule_ProvideChatMessagesEntityDaoFactory implements Factory<ChatMessagesEntityDao> {
  private final MessengerDatabaseModule module;

  /**
   * Resolved lazily: the database provider is only asked for its value when get() runs, not when
   * the factory is created.
   */
  private final Provider<ChatDatabaseProvider> databaseProvider;

  public MessengerDatabaseModule_ProvideChatMessagesEntityDaoFactory(
      MessengerDatabaseModule module, Provider<ChatDatabaseProvider> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChatMessagesEntityDao get() {
    return provideChatMessagesEntityDao(module, databaseProvider.get());
  }

  public static MessengerDatabaseModule_ProvideChatMessagesEntityDaoFactory create(
      MessengerDatabaseModule module, Provider<ChatDatabaseProvider> databaseProvider) {
    return new MessengerDatabaseModule_ProvideChatMessagesEntityDaoFactory(module, databaseProvider);
  }

  public static ChatMessagesEntityDao provideChatMessagesEntityDao(
      MessengerDatabaseModule instance, ChatDatabaseProvider database) {
    // A null return from the module method raises an exception here, so callers of get() never
    // receive a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideChatMessagesEntityDao(database));
  }
}
