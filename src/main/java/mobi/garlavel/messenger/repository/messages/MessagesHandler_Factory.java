/*
 * Builds MessagesHandler instances for Dagger from five providers. get resolves each provider on
 * every call and passes the results in MessagesHandler's constructor order, which puts the
 * messages mapper before the read marker. create wraps a set of providers, and newInstance takes
 * ready objects.
 */
package mobi.garlavel.messenger.repository.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.mapper.FCMMessagesMapper;
import mobi.garlavel.messenger.mapper.MessagesMapper;
import mobi.garlavel.messenger.mapper.UserMessageModelSplitter;

/**
 * Keeps providers, so dependencies are resolved only inside get.
 */
public final class MessagesHandler_Factory implements Factory<MessagesHandler> {
  private final Provider<MessageRepositoryFacade> messageRepositoryProvider;

  private final Provider<MessagesMapper> messagesMapperProvider;

  private final Provider<MessageReadMarker> readMarkerProvider;

  private final Provider<FCMMessagesMapper> fcmMessagesMapperProvider;

  private final Provider<UserMessageModelSplitter> messageModelSplitterProvider;

  /**
   * Only stores the providers; nothing is requested from them here.
   */
  public MessagesHandler_Factory(Provider<MessageRepositoryFacade> messageRepositoryProvider,
      Provider<MessagesMapper> messagesMapperProvider,
      Provider<MessageReadMarker> readMarkerProvider,
      Provider<FCMMessagesMapper> fcmMessagesMapperProvider,
      Provider<UserMessageModelSplitter> messageModelSplitterProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.messagesMapperProvider = messagesMapperProvider;
    this.readMarkerProvider = readMarkerProvider;
    this.fcmMessagesMapperProvider = fcmMessagesMapperProvider;
    this.messageModelSplitterProvider = messageModelSplitterProvider;
  }

  /**
   * Returns a new handler per call. The argument order must follow the constructor signature;
   * MessagesMapper and MessageReadMarker are different types, so a swap would not compile.
   */
  @Override
  public MessagesHandler get() {
    return new MessagesHandler(
        messageRepositoryProvider.get(),
        messagesMapperProvider.get(),
        readMarkerProvider.get(),
        fcmMessagesMapperProvider.get(),
        messageModelSplitterProvider.get());
  }

  /**
   * Static equivalent of the constructor, for code that needs a factory object.
   */
  public static MessagesHandler_Factory create(
      Provider<MessageRepositoryFacade> messageRepositoryProvider,
      Provider<MessagesMapper> messagesMapperProvider,
      Provider<MessageReadMarker> readMarkerProvider,
      Provider<FCMMessagesMapper> fcmMessagesMapperProvider,
      Provider<UserMessageModelSplitter> messageModelSplitterProvider) {
    return new MessagesHandler_Factory(messageRepositoryProvider, messagesMapperProvider, readMarkerProvider, fcmMessagesMapperProvider, messageModelSplitterProvider);
  }

  /**
   * Creates a handler directly from dependencies that are already built, with no provider
   * involved.
   */
  public static MessagesHandler newInstance(MessageRepositoryFacade messageRepository,
      MessagesMapper messagesMapper, MessageReadMarker readMarker,
      FCMMessagesMapper fcmMessagesMapper, UserMessageModelSplitter messageModelSplitter) {
    return new MessagesHandler(messageRepository, messagesMapper, readMarker, fcmMessagesMapper, messageModelSplitter);
  }
}
