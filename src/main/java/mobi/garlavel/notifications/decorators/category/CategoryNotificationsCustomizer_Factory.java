/*
 * Supplies CategoryNotificationsCustomizer objects to Dagger. Since it has no dependencies, it
 * keeps a single factory for create() to return, and every get() or newInstance() call constructs
 * a fresh customizer.
 */
package mobi.garlavel.notifications.decorators.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryNotificationsCustomizer_Factory implements Factory<CategoryNotificationsCustomizer> {
  @Override
  public CategoryNotificationsCustomizer get() {
    return newInstance();
  }

  public static CategoryNotificationsCustomizer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryNotificationsCustomizer newInstance() {
    return new CategoryNotificationsCustomizer();
  }

  /**
   * The JVM initializes this holder lazily, on the first create() call, and only once.
   */
  private static final class InstanceHolder {
    private static final CategoryNotificationsCustomizer_Factory INSTANCE = new CategoryNotificationsCustomizer_Factory();
  }
}
