/*
 * Dependency-free Dagger factory for MessageMerger: create returns one shared, lazily initialized
 * factory, while get builds a new merger on every call.
 */
package mobi.garlavel.messenger.repository.messages;

import dagger.internal.Factory;

public final class MessageMerger_Factory implements Factory<MessageMerger> {
  @Override
  public MessageMerger get() {
    return newInstance();
  }

  public static MessageMerger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageMerger newInstance() {
    return new MessageMerger();
  }

  private static final class InstanceHolder {
    static final MessageMerger_Factory INSTANCE = new MessageMerger_Factory();
  }
}
