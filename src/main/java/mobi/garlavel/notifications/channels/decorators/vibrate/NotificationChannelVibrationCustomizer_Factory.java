/*
 * Creates NotificationChannelVibrationCustomizer, which needs no dependencies, so this factory
 * holds no state. create() always returns one shared factory, while get() and newInstance() build
 * a new customizer on every call.
 */
package mobi.garlavel.notifications.channels.decorators.vibrate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NotificationChannelVibrationCustomizer_Factory implements Factory<NotificationChannelVibrationCustomizer> {
  @Override
  public NotificationChannelVibrationCustomizer get() {
    return newInstance();
  }

  public static NotificationChannelVibrationCustomizer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationChannelVibrationCustomizer newInstance() {
    return new NotificationChannelVibrationCustomizer();
  }

  /**
   * The JVM initializes this holder on its first access from create(), so INSTANCE is built once.
   */
  private static final class InstanceHolder {
    private static final NotificationChannelVibrationCustomizer_Factory INSTANCE = new NotificationChannelVibrationCustomizer_Factory();
  }
}
