/*
 * Dagger factory for MessageRepositoryFacade, holding providers for its ORM repository, merger,
 * comparator, Realm explorer and RealmAnswers. The providers are stored untouched and are queried
 * only inside get.
 */
package mobi.garlavel.messenger.repository.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.answers.RealmAnswers;
import mobi.garlavel.messenger.repository.MessengerRealmExplorer;

public final class MessageRepositoryFacade_Factory implements Factory<MessageRepositoryFacade> {
  private final Provider<MessageOrmRepository> ormRepositoryProvider;

  private final Provider<MessageMerger> mergerProvider;

  private final Provider<MessageModelComparator> comparatorProvider;

  private final Provider<MessengerRealmExplorer> realmExplorerProvider;

  private final Provider<RealmAnswers> answersProvider;

  public MessageRepositoryFacade_Factory(
      Provider<MessageOrmRepository> ormRepositoryProvider,
      Provider<MessageMerger> mergerProvider, Provider<MessageModelComparator> comparatorProvider,
      Provider<MessengerRealmExplorer> realmExplorerProvider,
      Provider<RealmAnswers> answersProvider) {
    this.ormRepositoryProvider = ormRepositoryProvider;
    this.mergerProvider = mergerProvider;
    this.comparatorProvider = comparatorProvider;
    this.realmExplorerProvider = realmExplorerProvider;
    this.answersProvider = answersProvider;
  }

  @Override
  public MessageRepositoryFacade get() {
    // Resolves all five providers and builds a new facade on each call; because each facade owns
    // its own map of per-channel lists, two facades from this factory would keep separate lists
    // for the same channel.
    return newInstance(ormRepositoryProvider.get(), mergerProvider.get(), comparatorProvider.get(), realmExplorerProvider.get(), answersProvider.get());
  }

  public static MessageRepositoryFacade_Factory create(
      Provider<MessageOrmRepository> ormRepositoryProvider,
      Provider<MessageMerger> mergerProvider, Provider<MessageModelComparator> comparatorProvider,
      Provider<MessengerRealmExplorer> realmExplorerProvider,
      Provider<RealmAnswers> answersProvider) {
    // Returns a new factory on each call, and the providers are not queried here.
    return new MessageRepositoryFacade_Factory(ormRepositoryProvider, mergerProvider, comparatorProvider, realmExplorerProvider, answersProvider);
  }

  public static MessageRepositoryFacade newInstance(MessageOrmRepository ormRepository,
      MessageMerger merger, MessageModelComparator comparator,
      MessengerRealmExplorer realmExplorer, RealmAnswers answers) {
    // Direct construction path from resolved dependencies; get delegates here, so both routes
    // build the facade the same way.
    return new MessageRepositoryFacade(ormRepository, merger, comparator, realmExplorer, answers);
  }
}
