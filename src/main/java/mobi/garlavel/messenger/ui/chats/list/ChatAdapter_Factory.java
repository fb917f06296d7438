/*
 * Dagger factory for ChatAdapter. get pulls a ChatHolderFactory from its provider and passes it to
 * the constructor through newInstance, which builds a new adapter each time; create only wraps the
 * provider.
 */
package mobi.garlavel.messenger.ui.chats.list;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatAdapter_Factory implements Factory<ChatAdapter> {
  public final Provider<ChatHolderFactory> chatHolderFactoryProvider;

  public ChatAdapter_Factory(Provider<ChatHolderFactory> chatHolderFactoryProvider) {
    this.chatHolderFactoryProvider = chatHolderFactoryProvider;
  }

  @Override
  public ChatAdapter get() {
    return newInstance(chatHolderFactoryProvider.get());
  }

  public static ChatAdapter_Factory create(Provider<ChatHolderFactory> chatHolderFactoryProvider) {
    return new ChatAdapter_Factory(chatHolderFactoryProvider);
  }

  public static ChatAdapter newInstance(ChatHolderFactory chatHolderFactory) {
    return new ChatAdapter(chatHolderFactory);
  }
}
