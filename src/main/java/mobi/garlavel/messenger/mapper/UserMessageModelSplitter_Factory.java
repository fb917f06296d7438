/*
 * Dagger factory that builds UserMessageModelSplitter from a MessageParser. The provider is kept
 * from construction and read on every get(), which passes the parser to newInstance. create and
 * newInstance follow the same pattern as the other factories in this package.
 */
package mobi.garlavel.messenger.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.repository.messages.MessageParser;

public final class UserMessageModelSplitter_Factory implements Factory<UserMessageModelSplitter> {
  public final Provider<MessageParser> parserProvider;

  public UserMessageModelSplitter_Factory(Provider<MessageParser> parserProvider) {
    this.parserProvider = parserProvider;
  }

  @Override
  public UserMessageModelSplitter get() {
    return newInstance(parserProvider.get());
  }

  public static UserMessageModelSplitter_Factory create(Provider<MessageParser> parserProvider) {
    return new UserMessageModelSplitter_Factory(parserProvider);
  }

  public static UserMessageModelSplitter newInstance(MessageParser parser) {
    return new UserMessageModelSplitter(parser);
  }
}
