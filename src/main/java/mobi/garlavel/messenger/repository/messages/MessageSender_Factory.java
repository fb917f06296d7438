/*
 * Builds MessageSender instances for Dagger from seven providers, one per constructor argument.
 * get resolves every provider anew on each call and passes the results in the constructor's order.
 * create wraps a set of providers in a factory, and newInstance calls the constructor directly
 * with ready objects.
 */
package mobi.garlavel.messenger.repository.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.messenger.backend.MessengerAnswers;
import mobi.garlavel.messenger.backend.MessengerBackendFacade;

/**
 * Holds providers rather than objects, so no dependency is resolved until get is called.
 */
public final class MessageSender_Factory implements Factory<MessageSender> {
  private final Provider<MessengerBackendFacade> backendProvider;

  private final Provider<MessagesHandler> messagesHandlerProvider;

  private final Provider<MessageRepositoryFacade> messageRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<InnerEventsTracker> eventsTrackerProvider;

  private final Provider<UploadFileProgressHolder> uploadProgressHolderProvider;

  private final Provider<MessengerAnswers> messengerAnswersProvider;

  /**
   * Only stores the providers; nothing is requested from them here.
   */
  public MessageSender_Factory(Provider<MessengerBackendFacade> backendProvider,
      Provider<MessagesHandler> messagesHandlerProvider,
      Provider<MessageRepositoryFacade> messageRepositoryProvider, Provider<Context> contextProvider,
      Provider<InnerEventsTracker> eventsTrackerProvider,
      Provider<UploadFileProgressHolder> uploadProgressHolderProvider,
      Provider<MessengerAnswers> messengerAnswersProvider) {
    this.backendProvider = backendProvider;
    this.messagesHandlerProvider = messagesHandlerProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.contextProvider = contextProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.uploadProgressHolderProvider = uploadProgressHolderProvider;
    this.messengerAnswersProvider = messengerAnswersProvider;
  }

  /**
   * Each call builds a new MessageSender; keeping a single instance is up to the component that
   * uses this factory, as with any Dagger factory.
   */
  @Override
  public MessageSender get() {
    return new MessageSender(
        backendProvider.get(),
        messagesHandlerProvider.get(),
        messageRepositoryProvider.get(),
        contextProvider.get(),
        eventsTrackerProvider.get(),
        uploadProgressHolderProvider.get(),
        messengerAnswersProvider.get());
  }

  /**
   * Static equivalent of the constructor, for code that needs a factory object.
   */
  public static MessageSender_Factory create(Provider<MessengerBackendFacade> backendProvider,
      Provider<MessagesHandler> messagesHandlerProvider,
      Provider<MessageRepositoryFacade> messageRepositoryProvider, Provider<Context> contextProvider,
      Provider<InnerEventsTracker> eventsTrackerProvider,
      Provider<UploadFileProgressHolder> uploadProgressHolderProvider,
      Provider<MessengerAnswers> messengerAnswersProvider) {
    return new MessageSender_Factory(backendProvider, messagesHandlerProvider, messageRepositoryProvider, contextProvider, eventsTrackerProvider, uploadProgressHolderProvider, messengerAnswersProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold every dependency.
   */
  public static MessageSender newInstance(MessengerBackendFacade backend,
      MessagesHandler messagesHandler, MessageRepositoryFacade messageRepository, Context context,
      InnerEventsTracker eventsTracker, UploadFileProgressHolder uploadProgressHolder,
      MessengerAnswers messengerAnswers) {
    return new MessageSender(backend, messagesHandler, messageRepository, context, eventsTracker, uploadProgressHolder, messengerAnswers);
  }
}
