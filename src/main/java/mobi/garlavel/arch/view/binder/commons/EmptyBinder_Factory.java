/*
 * Dagger factory for EmptyBinder, which needs no dependencies. create() hands out one shared
 * factory, and get() or newInstance() builds a new binder each time.
 */
package mobi.garlavel.arch.view.binder.commons;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmptyBinder_Factory implements Factory<EmptyBinder> {
  @Override
  public EmptyBinder get() {
    return newInstance();
  }

  public static EmptyBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyBinder newInstance() {
    return new EmptyBinder();
  }

  /**
   * Loaded on the first create() call, so the shared factory is built once and only when needed.
   */
  private static final class InstanceHolder {
    static final EmptyBinder_Factory INSTANCE = new EmptyBinder_Factory();
  }
}
