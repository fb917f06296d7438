/*
 * Supplies NotificationBadgeCriterion objects that have no dependencies. create() always returns
 * the same factory, and every get() constructs a new criterion even though the metadata marks the
 * type as Reusable.
 */
package mobi.garlavel.notifications.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationBadgeCriterion_Factory implements Factory<NotificationBadgeCriterion> {
  @Override
  public NotificationBadgeCriterion get() {
    return newInstance();
  }

  public static NotificationBadgeCriterion_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationBadgeCriterion newInstance() {
    return new NotificationBadgeCriterion();
  }

  // INSTANCE is created once, on the first access from create(), under the JVM's
  // class-initialization guarantees.
  private static final class InstanceHolder {
    private static final NotificationBadgeCriterion_Factory INSTANCE = new NotificationBadgeCriterion_Factory();
  }
}
