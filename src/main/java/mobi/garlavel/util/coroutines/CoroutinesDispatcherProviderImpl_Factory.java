/*
 * Supplies CoroutinesDispatcherProviderImpl objects through a Dagger Factory. Each get call builds
 * a fresh object through newInstance, while create always returns one shared factory.
 */
package mobi.garlavel.util.coroutines;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutinesDispatcherProviderImpl_Factory implements Factory<CoroutinesDispatcherProviderImpl> {
  @Override
  public CoroutinesDispatcherProviderImpl get() {
    return newInstance();
  }

  public static CoroutinesDispatcherProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutinesDispatcherProviderImpl newInstance() {
    return new CoroutinesDispatcherProviderImpl();
  }

  // The holder class builds the shared factory only when create first touches it, and class
  // initialization runs that setup once.
  private static final class InstanceHolder {
    private static final CoroutinesDispatcherProviderImpl_Factory INSTANCE = new CoroutinesDispatcherProviderImpl_Factory();
  }
}
