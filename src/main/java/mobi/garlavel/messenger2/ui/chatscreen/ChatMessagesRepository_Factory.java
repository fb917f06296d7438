/*
 * Supplies ChatMessagesRepository objects around a ChatMessagesEntityDao. get() takes a DAO from
 * the provider and passes it to newInstance, which calls the repository constructor.
 */
package mobi.garlavel.messenger2.ui.chatscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger2.cache.dao.ChatMessagesEntityDao;

/**
 * The empty scope metadata marks the binding as unscoped, so this factory never reuses a
 * repository. Every get() returns a new one around whatever DAO the provider yields.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatMessagesRepository_Factory implements Factory<ChatMessagesRepository> {
  private final Provider<ChatMessagesEntityDao> daoProvider;

  public ChatMessagesRepository_Factory(Provider<ChatMessagesEntityDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ChatMessagesRepository get() {
    return newInstance(daoProvider.get());
  }

  public static ChatMessagesRepository_Factory create(
      Provider<ChatMessagesEntityDao> daoProvider) {
    return new ChatMessagesRepository_Factory(daoProvider);
  }

  public static ChatMessagesRepository newInstance(ChatMessagesEntityDao dao) {
    return new ChatMessagesRepository(dao);
  }
}
