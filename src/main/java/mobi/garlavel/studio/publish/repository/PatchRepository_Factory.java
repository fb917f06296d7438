/*
 * Supplies PatchRepository objects to Dagger: get() and newInstance() each build a new repository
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
public final class PatchRepository_Factory implements Factory<PatchRepository> {
  @Override
  public PatchRepository get() {
    return newInstance();
  }

  public static PatchRepository_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static PatchRepository newInstance() {
    return new PatchRepository();
  }

  /**
   * The JVM initializes this holder class on the first create() call, so INSTANCE is built lazily
   * and exactly once, even across threads.
   */
  private static final class SingletonHolder {
    private static final PatchRepository_Factory INSTANCE = new PatchRepository_Factory();
  }
}
