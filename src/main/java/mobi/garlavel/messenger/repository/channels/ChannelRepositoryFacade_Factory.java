/*
 * A Dagger Factory that builds a ChannelRepositoryFacade from five providers. On every call, get()
 * asks each provider for an instance and passes them to newInstance, which only calls the
 * constructor. create is a static shortcut to the factory constructor that stores the providers
 * without fetching anything. Whether the facade ends up shared depends on the component using this
 * factory, not on the factory itself.
 */
package mobi.garlavel.messenger.repository.channels;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.criterion.OpenChatEnabledCriterion;
import mobi.garlavel.messenger.repository.MessengerRealmExplorer;

public final class ChannelRepositoryFacade_Factory implements Factory<ChannelRepositoryFacade> {
  public final Provider<ChannelOrmRepository> repositoryProvider;

  public final Provider<ChannelsMerger> mergerProvider;

  public final Provider<ChannelModelComparator> comparatorProvider;

  public final Provider<MessengerRealmExplorer> explorerProvider;

  public final Provider<OpenChatEnabledCriterion> criterionProvider;

  public ChannelRepositoryFacade_Factory(Provider<ChannelOrmRepository> repositoryProvider,
                                         Provider<ChannelsMerger> mergerProvider,
                                         Provider<ChannelModelComparator> comparatorProvider,
                                         Provider<MessengerRealmExplorer> explorerProvider,
                                         Provider<OpenChatEnabledCriterion> criterionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mergerProvider = mergerProvider;
    this.comparatorProvider = comparatorProvider;
    this.explorerProvider = explorerProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public ChannelRepositoryFacade get() {
    // Each call builds a new facade. The providers are read in constructor order (repository,
    // merger, comparator, explorer, criterion), so any change to that parameter order must be
    // mirrored here and in newInstance.
    return newInstance(
        repositoryProvider.get(),
        mergerProvider.get(),
        comparatorProvider.get(),
        explorerProvider.get(),
        criterionProvider.get());
  }

  public static ChannelRepositoryFacade_Factory create(Provider<ChannelOrmRepository> repositoryProvider,
                                                       Provider<ChannelsMerger> mergerProvider,
                                                       Provider<ChannelModelComparator> comparatorProvider,
                                                       Provider<MessengerRealmExplorer> explorerProvider,
                                                       Provider<OpenChatEnabledCriterion> criterionProvider) {
    // Nothing is fetched here; the providers are only read later, when get() runs.
    return new ChannelRepositoryFacade_Factory(repositoryProvider, mergerProvider, comparatorProvider, explorerProvider, criterionProvider);
  }

  /** Proxies {@link ChannelRepositoryFacade#ChannelRepositoryFacade}. */
  public static ChannelRepositoryFacade newInstance(
      ChannelOrmRepository channelOrmRepository,
      ChannelsMerger channelsMerger,
      ChannelModelComparator channelModelComparator,
      MessengerRealmExplorer messengerRealmExplorer,
      OpenChatEnabledCriterion openChatEnabledCriterion) {
    // Lets callers that already hold the five dependencies build the facade directly, without
    // going through providers.
    return new ChannelRepositoryFacade(
        channelOrmRepository,
        channelsMerger,
        channelModelComparator,
        messengerRealmExplorer,
        openChatEnabledCriterion);
  }
}
