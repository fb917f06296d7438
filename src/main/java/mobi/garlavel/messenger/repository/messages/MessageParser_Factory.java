/*
 * Dependency-free Dagger factory for MessageParser: create returns one lazily initialized shared
 * factory, and get builds a new parser each time.
 */
package mobi.garlavel.messenger.repository.messages;

import dagger.internal.Factory;

public final class MessageParser_Factory implements Factory<MessageParser> {
  @Override
  public MessageParser get() {
    return newInstance();
  }

  public static MessageParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageParser newInstance() {
    return new MessageParser();
  }

  private static final class InstanceHolder {
    static final MessageParser_Factory INSTANCE = new MessageParser_Factory();
  }
}
