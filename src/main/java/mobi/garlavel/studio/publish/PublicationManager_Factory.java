/*
 * Supplies PublicationManager objects through a no-argument factory that is itself kept as one
 * lazily created shared object. Both get() and newInstance() call the constructor directly.
 */
package mobi.garlavel.studio.publish;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is only recorded as metadata. get() still builds a new manager on every
 * call, so sharing one manager must be handled by whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PublicationManager_Factory implements Factory<PublicationManager> {
  @Override
  public PublicationManager get() {
    return newInstance();
  }

  public static PublicationManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublicationManager newInstance() {
    return new PublicationManager();
  }

  /**
   * The holder class is loaded only on first use of create(), so the shared factory is built
   * lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final PublicationManager_Factory INSTANCE = new PublicationManager_Factory();
  }
}
