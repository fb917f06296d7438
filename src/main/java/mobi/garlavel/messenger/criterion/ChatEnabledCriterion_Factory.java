/*
 * Dagger factory that returns a new ChatEnabledCriterion on every get call.
 */
package mobi.garlavel.messenger.criterion;

import dagger.internal.Factory;

public final class ChatEnabledCriterion_Factory implements Factory<ChatEnabledCriterion> {
  @Override
  public ChatEnabledCriterion get() {
    return newInstance();
  }

  public static ChatEnabledCriterion_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatEnabledCriterion newInstance() {
    return new ChatEnabledCriterion();
  }

  /**
   * Nested holder so the single stateless factory is built lazily, on first use of create.
   */
  public static final class InstanceHolder {
    public static final ChatEnabledCriterion_Factory INSTANCE = new ChatEnabledCriterion_Factory();
  }
}
