/*
 * Builds MessagesLoaderProxy instances for Dagger from providers of both loaders and of the
 * current channel. get resolves all three on every call, create wraps the providers, and
 * newInstance takes ready objects.
 */
package mobi.garlavel.messenger.repository.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.ui.chats.CurrentChannelProvider;

public final class MessagesLoaderProxy_Factory implements Factory<MessagesLoaderProxy> {
  private final Provider<GarlaVelMessageLoader> garlavelMessageLoaderProvider;

  private final Provider<SendbirdMessagesLoader> sendbirdMessagesLoaderProvider;

  private final Provider<CurrentChannelProvider> currentChannelProviderProvider;

  public MessagesLoaderProxy_Factory(Provider<GarlaVelMessageLoader> garlavelMessageLoaderProvider,
      Provider<SendbirdMessagesLoader> sendbirdMessagesLoaderProvider,
      Provider<CurrentChannelProvider> currentChannelProviderProvider) {
    this.garlavelMessageLoaderProvider = garlavelMessageLoaderProvider;
    this.sendbirdMessagesLoaderProvider = sendbirdMessagesLoaderProvider;
    this.currentChannelProviderProvider = currentChannelProviderProvider;
  }

  /**
   * Each call makes a new proxy, and each proxy registers its own permanent observer on the
   * current channel in its constructor.
   */
  @Override
  public MessagesLoaderProxy get() {
    return new MessagesLoaderProxy(
        garlavelMessageLoaderProvider.get(),
        sendbirdMessagesLoaderProvider.get(),
        currentChannelProviderProvider.get());
  }

  /**
   * Static equivalent of the constructor, for code that needs a factory object.
   */
  public static MessagesLoaderProxy_Factory create(
      Provider<GarlaVelMessageLoader> garlavelMessageLoaderProvider,
      Provider<SendbirdMessagesLoader> sendbirdMessagesLoaderProvider,
      Provider<CurrentChannelProvider> currentChannelProviderProvider) {
    return new MessagesLoaderProxy_Factory(garlavelMessageLoaderProvider, sendbirdMessagesLoaderProvider, currentChannelProviderProvider);
  }

  /**
   * Direct construction; the channel observer is still registered inside the proxy's constructor.
   */
  public static MessagesLoaderProxy newInstance(GarlaVelMessageLoader garlavelMessageLoader,
      SendbirdMessagesLoader sendbirdMessagesLoader,
      CurrentChannelProvider currentChannelProviderProvider) {
    return new MessagesLoaderProxy(garlavelMessageLoader, sendbirdMessagesLoader, currentChannelProviderProvider);
  }
}
