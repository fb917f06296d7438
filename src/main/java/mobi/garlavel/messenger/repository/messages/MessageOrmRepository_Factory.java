/*
 * Dagger factory that builds MessageOrmRepository from a MessengerRealmExplorer provider; the
 * repository reads its Realm configuration from the explorer only at construction.
 */
package mobi.garlavel.messenger.repository.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.repository.MessengerRealmExplorer;

public final class MessageOrmRepository_Factory implements Factory<MessageOrmRepository> {
  private final Provider<MessengerRealmExplorer> explorerProvider;

  public MessageOrmRepository_Factory(Provider<MessengerRealmExplorer> explorerProvider) {
    this.explorerProvider = explorerProvider;
  }

  @Override
  public MessageOrmRepository get() {
    // Queries the provider and constructs a new repository on every call.
    return newInstance(explorerProvider.get());
  }

  public static MessageOrmRepository_Factory create(
      Provider<MessengerRealmExplorer> explorerProvider) {
    return new MessageOrmRepository_Factory(explorerProvider);
  }

  public static MessageOrmRepository newInstance(MessengerRealmExplorer explorer) {
    return new MessageOrmRepository(explorer);
  }
}
