/*
 * Dagger factory for ChannelMapper. It stores one provider each for the user, message and member
 * mappers and for SendbirdJsonProvider. get resolves all four and passes them to newInstance in
 * constructor order.
 */
package mobi.garlavel.messenger.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.repository.models.SendbirdJsonProvider;

public final class ChannelMapper_Factory implements Factory<ChannelMapper> {
  public final Provider<SendbirdUserMapper> sendbirdUserMapperProvider;

  public final Provider<MessagesMapper> messagesMapperProvider;

  public final Provider<MemberMapper> memberMapperProvider;

  /**
   * Supplies the SendbirdJsonProvider that ChannelMapper uses to parse the channel data string for
   * group and open-group channels.
   */
  public final Provider<SendbirdJsonProvider> jsonProviderSource;

  public ChannelMapper_Factory(Provider<SendbirdUserMapper> sendbirdUserMapperProvider,
      Provider<MessagesMapper> messagesMapperProvider,
      Provider<MemberMapper> memberMapperProvider,
      Provider<SendbirdJsonProvider> jsonProviderSource) {
    this.sendbirdUserMapperProvider = sendbirdUserMapperProvider;
    this.messagesMapperProvider = messagesMapperProvider;
    this.memberMapperProvider = memberMapperProvider;
    this.jsonProviderSource = jsonProviderSource;
  }

  /**
   * The four providers are resolved on each call, and a new ChannelMapper is built every time; any
   * sharing comes from the component's scoping, not from here.
   */
  @Override
  public ChannelMapper get() {
    return newInstance(sendbirdUserMapperProvider.get(), messagesMapperProvider.get(), memberMapperProvider.get(), jsonProviderSource.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static ChannelMapper_Factory create(Provider<SendbirdUserMapper> sendbirdUserMapperProvider,
      Provider<MessagesMapper> messagesMapperProvider, Provider<MemberMapper> memberMapperProvider,
      Provider<SendbirdJsonProvider> jsonProviderSource) {
    return new ChannelMapper_Factory(sendbirdUserMapperProvider, messagesMapperProvider, memberMapperProvider, jsonProviderSource);
  }

  /**
   * Skips the providers for callers that already hold the four dependencies.
   */
  public static ChannelMapper newInstance(SendbirdUserMapper sendbirdUserMapper,
      MessagesMapper messagesMapper, MemberMapper memberMapper,
      SendbirdJsonProvider jsonProviderSource) {
    return new ChannelMapper(sendbirdUserMapper, messagesMapper, memberMapper, jsonProviderSource);
  }
}
