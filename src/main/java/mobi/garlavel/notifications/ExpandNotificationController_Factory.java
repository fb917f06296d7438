/*
 * Supplies ExpandNotificationController objects to Dagger. Both get and the static newInstance
 * call the no-argument constructor, so each call returns a fresh controller, while create returns
 * one shared factory object.
 */
package mobi.garlavel.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class ExpandNotificationController_Factory implements Factory<ExpandNotificationController> {
  @Override
  public ExpandNotificationController get() {
    return newInstance();
  }

  public static ExpandNotificationController_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static ExpandNotificationController newInstance() {
    return new ExpandNotificationController();
  }

  // The holder class delays building the shared factory until create first reads INSTANCE, and the
  // JVM runs this initializer only once, even when callers arrive concurrently.
  private static final class SingletonHolder {
    private static final ExpandNotificationController_Factory INSTANCE = new ExpandNotificationController_Factory();
  }
}
