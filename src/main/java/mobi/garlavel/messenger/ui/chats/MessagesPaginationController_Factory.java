/*
 * Builds MessagesPaginationController from a MessagesLoader provider. get takes a loader on each
 * call and passes it to newInstance, which calls the constructor directly. This class adds no
 * caching, so activity scoping has to come from the component that uses it.
 */
package mobi.garlavel.messenger.ui.chats;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.repository.messages.MessagesLoader;

public final class MessagesPaginationController_Factory implements Factory<MessagesPaginationController> {
  private final Provider<MessagesLoader> messagesLoaderProvider;

  public MessagesPaginationController_Factory(Provider<MessagesLoader> messagesLoaderProvider) {
    this.messagesLoaderProvider = messagesLoaderProvider;
  }

  public static MessagesPaginationController_Factory create(
      Provider<MessagesLoader> messagesLoaderProvider) {
    return new MessagesPaginationController_Factory(messagesLoaderProvider);
  }

  public static MessagesPaginationController newInstance(MessagesLoader messagesLoader) {
    return new MessagesPaginationController(messagesLoader);
  }

  @Override
  public MessagesPaginationController get() {
    return newInstance(messagesLoaderProvider.get());
  }
}
