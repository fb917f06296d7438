/*
 * Supplies ProgressNotificationCustomizer objects, which take no constructor arguments, so get()
 * and newInstance only call the no-argument constructor.
 */
package mobi.garlavel.notifications.decorators.progress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProgressNotificationCustomizer_Factory implements Factory<ProgressNotificationCustomizer> {
  @Override
  public ProgressNotificationCustomizer get() {
    return newInstance();
  }

  public static ProgressNotificationCustomizer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProgressNotificationCustomizer newInstance() {
    return new ProgressNotificationCustomizer();
  }

  /**
   * JVM class initialization creates INSTANCE once, the first time create() touches this holder,
   * so every create() call returns the same stateless factory.
   */
  private static final class InstanceHolder {
    private static final ProgressNotificationCustomizer_Factory INSTANCE = new ProgressNotificationCustomizer_Factory();
  }
}
