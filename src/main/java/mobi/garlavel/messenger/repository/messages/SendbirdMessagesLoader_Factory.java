/*
 * Dagger factory that builds SendbirdMessagesLoader from three providers. get() asks each provider
 * on every call and constructs a new loader, so whether the dependencies are shared depends on the
 * providers. create wraps the providers, and newInstance builds a loader directly from ready
 * instances.
 */
package mobi.garlavel.messenger.repository.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.backend.MessengerBackendFacade;

public final class SendbirdMessagesLoader_Factory implements Factory<SendbirdMessagesLoader> {
  private final Provider<MessageRepositoryFacade> repositoryFacadeProvider;

  private final Provider<MessengerBackendFacade> backendFacadeProvider;

  private final Provider<MessagesHandler> messagesHandlerProvider;

  public SendbirdMessagesLoader_Factory(Provider<MessageRepositoryFacade> repositoryFacadeProvider,
      Provider<MessengerBackendFacade> backendFacadeProvider,
      Provider<MessagesHandler> messagesHandlerProvider) {
    this.repositoryFacadeProvider = repositoryFacadeProvider;
    this.backendFacadeProvider = backendFacadeProvider;
    this.messagesHandlerProvider = messagesHandlerProvider;
  }

  @Override
  public SendbirdMessagesLoader get() {
    // The providers are read in the constructor's argument order: repository facade, backend
    // facade, then handler.
    return newInstance(repositoryFacadeProvider.get(), backendFacadeProvider.get(), messagesHandlerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static SendbirdMessagesLoader_Factory create(
      Provider<MessageRepositoryFacade> repositoryFacadeProvider,
      Provider<MessengerBackendFacade> backendFacadeProvider,
      Provider<MessagesHandler> messagesHandlerProvider) {
    return new SendbirdMessagesLoader_Factory(repositoryFacadeProvider, backendFacadeProvider, messagesHandlerProvider);
  }

  /**
   * Bypasses the providers, for callers that already hold the three dependencies.
   */
  public static SendbirdMessagesLoader newInstance(MessageRepositoryFacade repositoryFacade,
      MessengerBackendFacade backendFacade, MessagesHandler messagesHandler) {
    return new SendbirdMessagesLoader(repositoryFacade, backendFacade, messagesHandler);
  }
}
