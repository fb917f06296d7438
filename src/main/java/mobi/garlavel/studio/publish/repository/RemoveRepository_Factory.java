/*
 * Supplies RemoveRepository objects to Dagger: get() and newInstance() each build a new repository
 * that needs no dependencies, while create() always returns one shared factory object.
 */
package mobi.garlavel.studio.publish.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveRepository_Factory implements Factory<RemoveRepository> {
  @Override
  public RemoveRepository get() {
    return newInstance();
  }

  public static RemoveRepository_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static RemoveRepository newInstance() {
    return new RemoveRepository();
  }

  /**
   * The JVM initializes this holder class on the first create() call, so INSTANCE is built lazily
   * and exactly once, even across threads.
   */
  private static final class SingletonHolder {
    private static final RemoveRepository_Factory INSTANCE = new RemoveRepository_Factory();
  }
}
