/*
 * Supplies InnerNotificationController objects to Dagger through the no-argument constructor, with
 * create returning one shared factory object.
 */
package mobi.garlavel.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ActivityScope metadata lets the scoped component cache one controller per activity
 * component. The factory itself still builds a new controller on every get.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class InnerNotificationController_Factory implements Factory<InnerNotificationController> {
  @Override
  public InnerNotificationController get() {
    return newInstance();
  }

  public static InnerNotificationController_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static InnerNotificationController newInstance() {
    return new InnerNotificationController();
  }

  private static final class SingletonHolder {
    private static final InnerNotificationController_Factory INSTANCE = new InnerNotificationController_Factory();
  }
}
