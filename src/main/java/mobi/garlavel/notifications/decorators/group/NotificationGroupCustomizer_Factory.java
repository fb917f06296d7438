/*
 * Supplies NotificationGroupCustomizer objects to Dagger without dependencies. create() returns
 * one shared factory, and each get() builds a new customizer through newInstance().
 */
package mobi.garlavel.notifications.decorators.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationGroupCustomizer_Factory implements Factory<NotificationGroupCustomizer> {
  @Override
  public NotificationGroupCustomizer get() {
    return newInstance();
  }

  public static NotificationGroupCustomizer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationGroupCustomizer newInstance() {
    return new NotificationGroupCustomizer();
  }

  /**
   * Nested holder class, so the shared factory is created only on the first create() call and
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final NotificationGroupCustomizer_Factory INSTANCE = new NotificationGroupCustomizer_Factory();
  }
}
