/*
 * Dagger Factory for ChannelsSuggestCreator. It stores providers for the context, the channel
 * repository facade, the message ratio manager and the channels filter. get() asks each provider
 * for a value and hands them to newInstance, which calls the injectable constructor with the
 * arguments in the same order. create() is the static way to build the factory from those
 * providers.
 */
package mobi.garlavel.social.share.messenger;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;
import mobi.garlavel.messenger.ui.utils.MyChannelsFilter;

public final class ChannelsSuggestCreator_Factory implements Factory<ChannelsSuggestCreator> {
  public final Provider<Context> contextProvider;

  public final Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider;

  public final Provider<MessageRatioManager> messageRatioManagerProvider;

  public final Provider<MyChannelsFilter> myChannelsFilterProvider;

  public ChannelsSuggestCreator_Factory(Provider<Context> contextProvider,
      Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider,
      Provider<MessageRatioManager> messageRatioManagerProvider,
      Provider<MyChannelsFilter> myChannelsFilterProvider) {
    this.contextProvider = contextProvider;
    this.channelRepositoryFacadeProvider = channelRepositoryFacadeProvider;
    this.messageRatioManagerProvider = messageRatioManagerProvider;
    this.myChannelsFilterProvider = myChannelsFilterProvider;
  }

  /**
   * Builds a new ChannelsSuggestCreator on every call. The creator keeps no cache, so the
   * repository and ratio state it reads are whatever the providers supply.
   */
  @Override
  public ChannelsSuggestCreator get() {
    return newInstance(contextProvider.get(), channelRepositoryFacadeProvider.get(), messageRatioManagerProvider.get(), myChannelsFilterProvider.get());
  }

  public static ChannelsSuggestCreator_Factory create(Provider<Context> contextProvider,
      Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider,
      Provider<MessageRatioManager> messageRatioManagerProvider,
      Provider<MyChannelsFilter> myChannelsFilterProvider) {
    return new ChannelsSuggestCreator_Factory(contextProvider, channelRepositoryFacadeProvider, messageRatioManagerProvider, myChannelsFilterProvider);
  }

  /**
   * The argument order matches the constructor exactly, since all four parameters have distinct
   * types.
   */
  public static ChannelsSuggestCreator newInstance(Context context,
      ChannelRepositoryFacade channelRepositoryFacade, MessageRatioManager messageRatioManager,
      MyChannelsFilter myChannelsFilter) {
    return new ChannelsSuggestCreator(context, channelRepositoryFacade, messageRatioManager, myChannelsFilter);
  }
}
