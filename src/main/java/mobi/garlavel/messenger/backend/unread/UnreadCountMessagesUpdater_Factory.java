/*
 * Dagger factory that builds a fresh UnreadCountMessagesUpdater on every get call, since the
 * updater has no dependencies to pass in.
 */
package mobi.garlavel.messenger.backend.unread;

import dagger.internal.Factory;

public final class UnreadCountMessagesUpdater_Factory implements Factory<UnreadCountMessagesUpdater> {
  @Override
  public UnreadCountMessagesUpdater get() {
    return newInstance();
  }

  public static UnreadCountMessagesUpdater_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnreadCountMessagesUpdater newInstance() {
    return new UnreadCountMessagesUpdater();
  }

  /**
   * Holder idiom: the shared factory is created when InstanceHolder is first touched, and create
   * always returns that one instance.
   */
  public static final class InstanceHolder {
    public static final UnreadCountMessagesUpdater_Factory INSTANCE = new UnreadCountMessagesUpdater_Factory();
  }
}
