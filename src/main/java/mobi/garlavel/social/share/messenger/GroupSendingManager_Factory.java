/*
 * Dagger Factory for GroupSendingManager that holds providers for the message sender, the backend
 * facade and the message repository facade. get() resolves all three and builds a new manager
 * through newInstance on each call. The class is marked @Singleton, so keeping one shared instance
 * is up to the component that scopes this factory.
 */
package mobi.garlavel.social.share.messenger;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.backend.MessengerBackendFacade;
import mobi.garlavel.messenger.repository.messages.MessageRepositoryFacade;
import mobi.garlavel.messenger.repository.messages.MessageSender;

public final class GroupSendingManager_Factory implements Factory<GroupSendingManager> {
  public final Provider<MessageSender> messageSenderProvider;

  public final Provider<MessengerBackendFacade> backendFacadeProvider;

  public final Provider<MessageRepositoryFacade> messageRepositoryFacadeProvider;

  public GroupSendingManager_Factory(Provider<MessageSender> messageSenderProvider,
      Provider<MessengerBackendFacade> backendFacadeProvider,
      Provider<MessageRepositoryFacade> messageRepositoryFacadeProvider) {
    this.messageSenderProvider = messageSenderProvider;
    this.backendFacadeProvider = backendFacadeProvider;
    this.messageRepositoryFacadeProvider = messageRepositoryFacadeProvider;
  }

  @Override
  public GroupSendingManager get() {
    return newInstance(messageSenderProvider.get(), backendFacadeProvider.get(), messageRepositoryFacadeProvider.get());
  }

  public static GroupSendingManager_Factory create(Provider<MessageSender> messageSenderProvider,
      Provider<MessengerBackendFacade> backendFacadeProvider,
      Provider<MessageRepositoryFacade> messageRepositoryFacadeProvider) {
    return new GroupSendingManager_Factory(messageSenderProvider, backendFacadeProvider, messageRepositoryFacadeProvider);
  }

  /**
   * Calls the injectable constructor directly, with the same argument order as get().
   */
  public static GroupSendingManager newInstance(MessageSender messageSender,
      MessengerBackendFacade backendFacade, MessageRepositoryFacade messageRepositoryFacade) {
    return new GroupSendingManager(messageSender, backendFacade, messageRepositoryFacade);
  }
}
