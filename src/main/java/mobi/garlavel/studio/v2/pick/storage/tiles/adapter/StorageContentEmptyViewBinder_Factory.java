/*
 * Builds StorageContentEmptyViewBinder objects for Dagger with no dependencies, so get simply
 * calls the no-argument constructor and returns a new binder each time.
 */
package mobi.garlavel.studio.v2.pick.storage.tiles.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StorageContentEmptyViewBinder_Factory implements Factory<StorageContentEmptyViewBinder> {
  @Override
  public StorageContentEmptyViewBinder get() {
    return newInstance();
  }

  public static StorageContentEmptyViewBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StorageContentEmptyViewBinder newInstance() {
    return new StorageContentEmptyViewBinder();
  }

  /**
   * Defers creating the single factory until create first reads INSTANCE; JVM class initialisation
   * makes that creation happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final StorageContentEmptyViewBinder_Factory INSTANCE = new StorageContentEmptyViewBinder_Factory();
  }
}
