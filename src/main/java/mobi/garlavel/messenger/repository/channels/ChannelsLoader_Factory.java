/*
 * A Dagger Factory for ChannelsLoader. get() pulls the backend facade, repository facade and
 * handler from their providers and passes them to newInstance, which calls the constructor. Each
 * call therefore builds a new loader that asks the backend facade for its own iterator reference.
 * create only stores the providers.
 */
package mobi.garlavel.messenger.repository.channels;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.backend.MessengerBackendFacade;

public final class ChannelsLoader_Factory implements Factory<ChannelsLoader> {
  /**
   * Despite its name, this provider supplies the MessengerBackendFacade, from which the loader
   * takes its iterator.
   */
  public final Provider<MessengerBackendFacade> iteratorProvider;

  public final Provider<ChannelRepositoryFacade> repositoryFacadeProvider;

  public final Provider<ChannelsHandler> handlerProvider;

  public ChannelsLoader_Factory(Provider<MessengerBackendFacade> iteratorProvider,
                                Provider<ChannelRepositoryFacade> repositoryFacadeProvider,
                                Provider<ChannelsHandler> handlerProvider) {
    this.iteratorProvider = iteratorProvider;
    this.repositoryFacadeProvider = repositoryFacadeProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public ChannelsLoader get() {
    return newInstance(
        iteratorProvider.get(),
        repositoryFacadeProvider.get(),
        handlerProvider.get());
  }

  public static ChannelsLoader_Factory create(Provider<MessengerBackendFacade> iteratorProvider,
                                              Provider<ChannelRepositoryFacade> repositoryFacadeProvider,
                                              Provider<ChannelsHandler> handlerProvider) {
    return new ChannelsLoader_Factory(iteratorProvider, repositoryFacadeProvider, handlerProvider);
  }

  /** Proxies {@link ChannelsLoader#ChannelsLoader}. */
  public static ChannelsLoader newInstance(
      MessengerBackendFacade backendFacade,
      ChannelRepositoryFacade repositoryFacade,
      ChannelsHandler handler) {
    return new ChannelsLoader(backendFacade, repositoryFacade, handler);
  }
}
