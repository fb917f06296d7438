/*
 * Builds StorageContentProgressViewBinder objects for Dagger with no dependencies; get calls the
 * no-argument constructor and returns a new binder each call.
 */
package mobi.garlavel.studio.v2.pick.storage.tiles.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StorageContentProgressViewBinder_Factory implements Factory<StorageContentProgressViewBinder> {
  @Override
  public StorageContentProgressViewBinder get() {
    return newInstance();
  }

  /**
   * Returns the one shared factory from InstanceHolder. Sharing works because the factory keeps no
   * state, and the holder delays creating it until this first call.
   */
  public static StorageContentProgressViewBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StorageContentProgressViewBinder newInstance() {
    return new StorageContentProgressViewBinder();
  }

  private static final class InstanceHolder {
    private static final StorageContentProgressViewBinder_Factory INSTANCE = new StorageContentProgressViewBinder_Factory();
  }
}
