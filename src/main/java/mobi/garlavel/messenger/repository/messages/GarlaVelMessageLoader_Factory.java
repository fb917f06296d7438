/*
 * Dagger factory that builds GarlaVelMessageLoader from three providers, one for each constructor
 * dependency, and keeps no loader instance of its own.
 */
package mobi.garlavel.messenger.repository.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.backend.channels.OpenChannelHistoryLoader;

public final class GarlaVelMessageLoader_Factory implements Factory<GarlaVelMessageLoader> {
  private final Provider<OpenChannelHistoryLoader> historyLoaderProvider;

  private final Provider<MessageRepositoryFacade> repositoryFacadeProvider;

  private final Provider<MessagesHandler> messagesHandlerProvider;

  public GarlaVelMessageLoader_Factory(
      Provider<OpenChannelHistoryLoader> historyLoaderProvider,
      Provider<MessageRepositoryFacade> repositoryFacadeProvider,
      Provider<MessagesHandler> messagesHandlerProvider) {
    this.historyLoaderProvider = historyLoaderProvider;
    this.repositoryFacadeProvider = repositoryFacadeProvider;
    this.messagesHandlerProvider = messagesHandlerProvider;
  }

  @Override
  public GarlaVelMessageLoader get() {
    // Pulls a fresh value from each provider and builds a new loader on every call; nothing is
    // cached, so each caller gets its own channelUrl and loading flags.
    return newInstance(historyLoaderProvider.get(), repositoryFacadeProvider.get(), messagesHandlerProvider.get());
  }

  /**
   * Returns a new factory on each call, and the providers are only stored here, not queried until
   * get runs.
   */
  public static GarlaVelMessageLoader_Factory create(
      Provider<OpenChannelHistoryLoader> historyLoaderProvider,
      Provider<MessageRepositoryFacade> repositoryFacadeProvider,
      Provider<MessagesHandler> messagesHandlerProvider) {
    return new GarlaVelMessageLoader_Factory(historyLoaderProvider, repositoryFacadeProvider, messagesHandlerProvider);
  }

  /**
   * Builds a loader directly from resolved dependencies without the providers; get delegates here,
   * so both paths construct it the same way.
   */
  public static GarlaVelMessageLoader newInstance(OpenChannelHistoryLoader historyLoader,
      MessageRepositoryFacade repositoryFacade, MessagesHandler messagesHandler) {
    return new GarlaVelMessageLoader(historyLoader, repositoryFacade, messagesHandler);
  }
}
