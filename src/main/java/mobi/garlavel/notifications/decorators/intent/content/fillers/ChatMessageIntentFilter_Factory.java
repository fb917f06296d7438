/*
 * Supplies ChatMessageIntentFilter objects, which take no constructor arguments, so get() and
 * newInstance simply call the no-argument constructor.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatMessageIntentFilter_Factory implements Factory<ChatMessageIntentFilter> {
  @Override
  public ChatMessageIntentFilter get() {
    return newInstance();
  }

  public static ChatMessageIntentFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatMessageIntentFilter newInstance() {
    return new ChatMessageIntentFilter();
  }

  /**
   * JVM class initialization creates INSTANCE once, the first time create() touches this holder,
   * so every create() call returns the same factory object.
   */
  private static final class InstanceHolder {
    private static final ChatMessageIntentFilter_Factory INSTANCE = new ChatMessageIntentFilter_Factory();
  }
}
