/*
 * Supplies PublishMemeCategoriesRepository objects through a no-argument factory that is kept as
 * one lazily created shared object. The empty scope metadata marks the binding as unscoped, and
 * get() calls the constructor each time, so every request yields a new repository.
 */
package mobi.garlavel.studio.publish.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublishMemeCategoriesRepository_Factory implements Factory<PublishMemeCategoriesRepository> {
  @Override
  public PublishMemeCategoriesRepository get() {
    return newInstance();
  }

  /**
   * Every call returns the same factory object, since the factory has no state to differ between
   * callers.
   */
  public static PublishMemeCategoriesRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublishMemeCategoriesRepository newInstance() {
    return new PublishMemeCategoriesRepository();
  }

  private static final class InstanceHolder {
    private static final PublishMemeCategoriesRepository_Factory INSTANCE = new PublishMemeCategoriesRepository_Factory();
  }
}
