/*
 * Dagger factory that supplies MessagesMapper with its four dependencies. The Providers are stored
 * at construction. Every get() resolves all four and passes the results to newInstance, which
 * calls the MessagesMapper constructor. create builds the factory itself, and newInstance can also
 * be called directly with ready dependencies.
 */
package mobi.garlavel.messenger.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.repository.messages.MessageParser;
import mobi.garlavel.messenger.repository.models.SendbirdJsonProvider;

public final class MessagesMapper_Factory implements Factory<MessagesMapper> {
  public final Provider<SendbirdUserMapper> userMapperProvider;

  public final Provider<ThumbnailMapper> thumbnailMapperProvider;

  public final Provider<SendbirdJsonProvider> jsonProviderProvider;

  public final Provider<MessageParser> messageParserProvider;

  public MessagesMapper_Factory(Provider<SendbirdUserMapper> userMapperProvider,
      Provider<ThumbnailMapper> thumbnailMapperProvider,
      Provider<SendbirdJsonProvider> jsonProviderProvider,
      Provider<MessageParser> messageParserProvider) {
    this.userMapperProvider = userMapperProvider;
    this.thumbnailMapperProvider = thumbnailMapperProvider;
    this.jsonProviderProvider = jsonProviderProvider;
    this.messageParserProvider = messageParserProvider;
  }

  @Override
  public MessagesMapper get() {
    // The providers are read on every call, and this factory caches nothing, so each get() builds
    // a new MessagesMapper.
    return newInstance(userMapperProvider.get(), thumbnailMapperProvider.get(), jsonProviderProvider.get(), messageParserProvider.get());
  }

  public static MessagesMapper_Factory create(
      Provider<SendbirdUserMapper> userMapperProvider,
      Provider<ThumbnailMapper> thumbnailMapperProvider,
      Provider<SendbirdJsonProvider> jsonProviderProvider,
      Provider<MessageParser> messageParserProvider) {
    return new MessagesMapper_Factory(userMapperProvider, thumbnailMapperProvider, jsonProviderProvider, messageParserProvider);
  }

  public static MessagesMapper newInstance(SendbirdUserMapper userMapper,
      ThumbnailMapper thumbnailMapper, SendbirdJsonProvider jsonProvider,
      MessageParser messageParser) {
    // The argument order must match the MessagesMapper constructor: user mapper, thumbnail mapper,
    // JSON provider, then parser.
    return new MessagesMapper(userMapper, thumbnailMapper, jsonProvider, messageParser);
  }
}
