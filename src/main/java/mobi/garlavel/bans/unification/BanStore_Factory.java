/*
 * Creates BanStore objects through a stateless factory that is shared as one lazily built
 * instance.
 */
package mobi.garlavel.bans.unification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BanStore_Factory implements Factory<BanStore> {
  @Override
  public BanStore get() {
    // Builds a new BanStore on every call; this factory keeps no store, whatever the Singleton
    // scope metadata says.
    return newInstance();
  }

  public static BanStore_Factory create() {
    return BanStoreHolder.INSTANCE;
  }

  public static BanStore newInstance() {
    return new BanStore();
  }

  // Class initialization of the holder creates INSTANCE on the first create() call, and the JVM's
  // class-init rules make that thread-safe.
  private static final class BanStoreHolder {
    private static final BanStore_Factory INSTANCE = new BanStore_Factory();
  }
}
