/*
 * Creates ChatListViewModel instances: each get resolves the ChannelRepositoryFacade from its
 * provider and passes it to the constructor through newInstance, and create wraps a provider in a
 * new factory.
 */
package mobi.garlavel.messenger.ui.chatlist;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;

public final class ChatListViewModel_Factory implements Factory<ChatListViewModel> {
  public final Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider;

  public ChatListViewModel_Factory(Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider) {
    this.channelRepositoryFacadeProvider = channelRepositoryFacadeProvider;
  }

  @Override
  public ChatListViewModel get() {
    // Every call constructs a new view model, so any reuse across calls depends on whoever calls
    // get.
    return newInstance(channelRepositoryFacadeProvider.get());
  }

  public static ChatListViewModel_Factory create(Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider) {
    return new ChatListViewModel_Factory(channelRepositoryFacadeProvider);
  }

  public static ChatListViewModel newInstance(ChannelRepositoryFacade channelRepositoryFacade) {
    return new ChatListViewModel(channelRepositoryFacade);
  }
}
