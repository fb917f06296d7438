/*
 * Supplies ChatsRepository instances built from a chat entity DAO and a chat messages DAO. On each
 * call, get() resolves both providers, first chatEntityDaoProvider and then
 * chatMessagesEntityDaoProvider, and passes the results to newInstance, which invokes the
 * ChatsRepository constructor. The static create method only forwards to the constructor, and
 * nothing besides the two providers is stored.
 */
package mobi.garlavel.messenger2.ui.chatlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger2.cache.dao.ChatEntityDao;
import mobi.garlavel.messenger2.cache.dao.ChatMessagesEntityDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatsRepository_Factory implements Factory<ChatsRepository> {
  private final Provider<ChatEntityDao> chatEntityDaoProvider;

  private final Provider<ChatMessagesEntityDao> chatMessagesEntityDaoProvider;

  public ChatsRepository_Factory(Provider<ChatEntityDao> chatEntityDaoProvider,
      Provider<ChatMessagesEntityDao> chatMessagesEntityDaoProvider) {
    this.chatEntityDaoProvider = chatEntityDaoProvider;
    this.chatMessagesEntityDaoProvider = chatMessagesEntityDaoProvider;
  }

  @Override
  public ChatsRepository get() {
    return newInstance(chatEntityDaoProvider.get(), chatMessagesEntityDaoProvider.get());
  }

  public static ChatsRepository_Factory create(Provider<ChatEntityDao> chatEntityDaoProvider,
      Provider<ChatMessagesEntityDao> chatMessagesEntityDaoProvider) {
    return new ChatsRepository_Factory(chatEntityDaoProvider, chatMessagesEntityDaoProvider);
  }

  // The two DAO parameter types differ, so swapping them here or in get() would fail to compile
  // rather than cross the DAOs.
  public static ChatsRepository newInstance(ChatEntityDao chatEntityDao,
      ChatMessagesEntityDao chatMessagesEntityDao) {
    return new ChatsRepository(chatEntityDao, chatMessagesEntityDao);
  }
}
