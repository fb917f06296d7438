/*
 * Dagger factory that makes AppScopedOperationsHolder objects, which need no dependencies. One
 * shared factory is handed out through a lazily loaded holder class, while get() builds a fresh
 * holder object on every call.
 */
package mobi.garlavel.arch.model.commons;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The recorded singleton scope is metadata only; nothing in this class caches the holder it
 * builds.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppScopedOperationsHolder_Factory implements Factory<AppScopedOperationsHolder> {
  @Override
  public AppScopedOperationsHolder get() {
    return newInstance();
  }

  public static AppScopedOperationsHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppScopedOperationsHolder newInstance() {
    return new AppScopedOperationsHolder();
  }

  /**
   * The JVM initializes INSTANCE when create() first touches this class, giving a lazy, once-only
   * factory without explicit locking.
   */
  private static final class InstanceHolder {
    static final AppScopedOperationsHolder_Factory INSTANCE = new AppScopedOperationsHolder_Factory();
  }
}
