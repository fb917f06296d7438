/*
 * Supplies DefaultCounterBinder objects through one shared, stateless factory; get() and
 * newInstance() call the no-argument constructor and return a new binder on every call, so the
 * ActivityScope metadata, not this class, governs reuse.
 */
package mobi.garlavel.main.menu.regular.binder.counter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
public final class DefaultCounterBinder_Factory implements Factory<DefaultCounterBinder> {
  @Override
  public DefaultCounterBinder get() {
    return newInstance();
  }

  public static DefaultCounterBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultCounterBinder newInstance() {
    return new DefaultCounterBinder();
  }

  /**
   * The JVM initializes INSTANCE once, on the first call to create(), and class initialization
   * makes that thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final DefaultCounterBinder_Factory INSTANCE = new DefaultCounterBinder_Factory();
  }
}
