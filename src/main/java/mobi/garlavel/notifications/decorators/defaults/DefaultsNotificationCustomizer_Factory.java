/*
 * Supplies DefaultsNotificationCustomizer objects to Dagger. With no dependencies to hold, the
 * factory is stateless, so create() shares one instance, and get() and newInstance() each return a
 * new customizer.
 */
package mobi.garlavel.notifications.decorators.defaults;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultsNotificationCustomizer_Factory implements Factory<DefaultsNotificationCustomizer> {
  @Override
  public DefaultsNotificationCustomizer get() {
    return newInstance();
  }

  public static DefaultsNotificationCustomizer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultsNotificationCustomizer newInstance() {
    return new DefaultsNotificationCustomizer();
  }

  /**
   * INSTANCE is created when the holder class is first loaded, which makes the shared factory lazy
   * and thread-safe.
   */
  private static final class InstanceHolder {
    private static final DefaultsNotificationCustomizer_Factory INSTANCE = new DefaultsNotificationCustomizer_Factory();
  }
}
