/*
 * Dagger-generated factory that builds an ExploreTwoChatsRepository from a ChatFeedCache. get()
 * pulls a cache from the stored provider and passes it to newInstance, which calls the repository
 * constructor directly.
 */
package mobi.garlavel.explore2.ui.element.chats.common.compilation.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.chat.cache.ChatFeedCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExploreTwoChatsRepository_Factory implements Factory<ExploreTwoChatsRepository> {
  private final Provider<ChatFeedCache> cacheDaoProvider;

  public ExploreTwoChatsRepository_Factory(Provider<ChatFeedCache> cacheDaoProvider) {
    this.cacheDaoProvider = cacheDaoProvider;
  }

  @Override
  public ExploreTwoChatsRepository get() {
    // The provider is asked again on every call, so the cache's binding decides whether
    // repositories share one cache.
    return newInstance(cacheDaoProvider.get());
  }

  public static ExploreTwoChatsRepository_Factory create(
      Provider<ChatFeedCache> cacheDaoProvider) {
    return new ExploreTwoChatsRepository_Factory(cacheDaoProvider);
  }

  public static ExploreTwoChatsRepository newInstance(ChatFeedCache cacheDao) {
    return new ExploreTwoChatsRepository(cacheDao);
  }
}
