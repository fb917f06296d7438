/*
 * Creates ChatsUnreadsMenuBadgeRepository instances from a single UnreadCountMessagesUpdater. The
 * updater comes from a provider that the constructor and create() only store, and get() resolves
 * it each time it is called.
 */
package mobi.garlavel.main.toolbar.ab.badge.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater;

/**
 * The empty scope annotation marks the binding as unscoped, and the factory caches nothing. Every
 * get() fetches the updater again and returns a new repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatsUnreadsMenuBadgeRepository_Factory implements Factory<ChatsUnreadsMenuBadgeRepository> {
  private final Provider<UnreadCountMessagesUpdater> unreadCountMessagesUpdaterProvider;

  public ChatsUnreadsMenuBadgeRepository_Factory(
      Provider<UnreadCountMessagesUpdater> unreadCountMessagesUpdaterProvider) {
    this.unreadCountMessagesUpdaterProvider = unreadCountMessagesUpdaterProvider;
  }

  @Override
  public ChatsUnreadsMenuBadgeRepository get() {
    return newInstance(unreadCountMessagesUpdaterProvider.get());
  }

  public static ChatsUnreadsMenuBadgeRepository_Factory create(
      Provider<UnreadCountMessagesUpdater> unreadCountMessagesUpdaterProvider) {
    return new ChatsUnreadsMenuBadgeRepository_Factory(unreadCountMessagesUpdaterProvider);
  }

  /**
   * This is the direct construction path shared with get(), for callers that already hold an
   * updater.
   */
  public static ChatsUnreadsMenuBadgeRepository newInstance(
      UnreadCountMessagesUpdater unreadCountMessagesUpdater) {
    return new ChatsUnreadsMenuBadgeRepository(unreadCountMessagesUpdater);
  }
}
