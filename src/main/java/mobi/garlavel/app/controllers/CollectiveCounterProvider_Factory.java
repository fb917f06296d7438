/*
 * Builds CollectiveCounterProvider, which takes no dependencies, so one stateless factory object
 * serves all callers.
 */
package mobi.garlavel.app.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CollectiveCounterProvider_Factory implements Factory<CollectiveCounterProvider> {
  @Override
  public CollectiveCounterProvider get() {
    // Still creates a new provider on each call; only the factory object is shared.
    return newInstance();
  }

  public static CollectiveCounterProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CollectiveCounterProvider newInstance() {
    return new CollectiveCounterProvider();
  }

  /**
   * Java initializes this holder on the first create() call, so INSTANCE is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final CollectiveCounterProvider_Factory INSTANCE = new CollectiveCounterProvider_Factory();
  }
}
