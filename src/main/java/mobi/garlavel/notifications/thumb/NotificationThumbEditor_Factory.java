/*
 * Supplies NotificationThumbEditor objects to Dagger; the editor's constructor takes no arguments,
 * so one shared factory can serve all callers.
 */
package mobi.garlavel.notifications.thumb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NotificationThumbEditor_Factory implements Factory<NotificationThumbEditor> {
  @Override
  public NotificationThumbEditor get() {
    // A fresh editor is built on every call, and the Singleton scope noted above is not enforced
    // here.
    return newInstance();
  }

  public static NotificationThumbEditor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationThumbEditor newInstance() {
    return new NotificationThumbEditor();
  }

  private static final class InstanceHolder {
    private static final NotificationThumbEditor_Factory INSTANCE = new NotificationThumbEditor_Factory();
  }
}
