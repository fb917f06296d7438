/*
 * Exposes the module method that yields a ChatEntityDao as a Factory. get() fetches the
 * ChatDatabaseProvider from its Provider, calls provideChatEntityDao on the stored
 * MessengerDatabaseModule instance, and checks the result for null before returning it.
 */
package mobi.garlavel.messenger2.cache.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger2.cache.dao.ChatEntityDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MessengerDatabaseModule_ProvideChatEntityDaoFactory implements Factory<ChatEntityDao> {
  /**
   * The module instance is held directly rather than through a Provider, because the provides
   * method is an instance method on it.
   */
  private final MessengerDatabaseModule module;

  private final Provider<ChatDatabaseProvider> databaseProvider;

  public MessengerDatabaseModule_ProvideChatEntityDaoFactory(MessengerDatabaseModule module,
      Provider<ChatDatabaseProvider> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChatEntityDao get() {
    return provideChatEntityDao(module, databaseProvider.get());
  }

  public static MessengerDatabaseModule_ProvideChatEntityDaoFactory create(
      MessengerDatabaseModule module, Provider<ChatDatabaseProvider> databaseProvider) {
    return new MessengerDatabaseModule_ProvideChatEntityDaoFactory(module, databaseProvider);
  }

  public static ChatEntityDao provideChatEntityDao(MessengerDatabaseModule instance,
      ChatDatabaseProvider database) {
    // checkNotNullFromProvides throws if the module method returns null, so a null DAO fails here
    // rather than later at the point of use.
    return Preconditions.checkNotNullFromProvides(instance.provideChatEntityDao(database));
  }
}
