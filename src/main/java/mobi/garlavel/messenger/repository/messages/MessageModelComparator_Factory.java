/*
 * Dependency-free Dagger factory for MessageModelComparator: create always returns the single
 * factory held by the lazily loaded InstanceHolder, while get and newInstance build a fresh
 * comparator on every call.
 */
package mobi.garlavel.messenger.repository.messages;

import dagger.internal.Factory;

public final class MessageModelComparator_Factory implements Factory<MessageModelComparator> {
  @Override
  public MessageModelComparator get() {
    return newInstance();
  }

  public static MessageModelComparator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageModelComparator newInstance() {
    return new MessageModelComparator();
  }

  private static final class InstanceHolder {
    static final MessageModelComparator_Factory INSTANCE = new MessageModelComparator_Factory();
  }
}
