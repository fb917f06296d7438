/*
 * Supplies CollapseNotificationController objects to Dagger. Both get and the static newInstance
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
public final class CollapseNotificationController_Factory implements Factory<CollapseNotificationController> {
  @Override
  public CollapseNotificationController get() {
    return newInstance();
  }

  public static CollapseNotificationController_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static CollapseNotificationController newInstance() {
    return new CollapseNotificationController();
  }

  // The holder class delays building the shared factory until create first reads INSTANCE, and the
  // JVM runs this initializer only once, even when callers arrive concurrently.
  private static final class SingletonHolder {
    private static final CollapseNotificationController_Factory INSTANCE = new CollapseNotificationController_Factory();
  }
}
