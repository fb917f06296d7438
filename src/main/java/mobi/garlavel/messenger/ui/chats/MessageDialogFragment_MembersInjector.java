/*
 * Fills MessageDialogFragment's injected MessageSender. injectMembers takes one instance from the
 * provider on each call and writes it straight into the package-visible mMessageSender field,
 * which therefore can't be private. The static injectMMessageSender lets a caller that already has
 * a sender set it without a provider.
 */
package mobi.garlavel.messenger.ui.chats;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.messenger.repository.messages.MessageSender;

public final class MessageDialogFragment_MembersInjector implements MembersInjector<MessageDialogFragment> {
  private final Provider<MessageSender> messageSenderProvider;

  public MessageDialogFragment_MembersInjector(Provider<MessageSender> messageSenderProvider) {
    this.messageSenderProvider = messageSenderProvider;
  }

  public static MembersInjector<MessageDialogFragment> create(
      Provider<MessageSender> messageSenderProvider) {
    return new MessageDialogFragment_MembersInjector(messageSenderProvider);
  }

  @Override
  public void injectMembers(MessageDialogFragment instance) {
    injectMMessageSender(instance, messageSenderProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.messenger.ui.chats.MessageDialogFragment.mMessageSender")
  public static void injectMMessageSender(MessageDialogFragment instance,
      MessageSender mMessageSender) {
    instance.mMessageSender = mMessageSender;
  }
}
